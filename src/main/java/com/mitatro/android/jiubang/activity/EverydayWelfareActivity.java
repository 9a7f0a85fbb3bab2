/*
 * Shows today's welfare tasks with a countdown to the next local midnight. initData asks
 * WelfarePresenter's model for the tasks through a WelfareCallback, which leads to
 * showEverydayWelfare. That method fills the shared list and starts the countdown. Child clicks on
 * a row go to handleAction by tag: "领取" claims a reward through WelfareObjectCallback, and "去完成"
 * opens MainActivity and posts an EventBus switch message.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util2.AppUtils;

import cn.iwgang.countdownview.CountdownView;

import f.i.a.a.l.welfare.WelfareCallback;
import f.i.a.a.l.welfare.WelfareObjectCallback;
import f.i.a.a.l.welfare.WelfarePresenter;
import f.i.a.a.l.welfare.WelfareView;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.BaseView;
import app.util.ActivityUtils;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import org.greenrobot.eventbus.EventBus;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.adapter.EverydayWelfareAdapter;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.EverydayWelfare;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EverydayWelfareActivity extends BaseActivity implements WelfareView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.countdownView)
    public CountdownView countdownView;

    public EverydayWelfareAdapter adapter;
    /**
     * The adapter reads this same list, so it is refilled in place.
     */
    public List<EverydayWelfare> welfareList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_everyday_welfare;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WelfarePresenter(this);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new EverydayWelfareAdapter(this));
        adapter.data = welfareList;
    }

    @Override
    public void initData() {
        // The progress message appears only while the presenter has a view; the request is sent
        // either way.
        WelfarePresenter welfarePresenter = (WelfarePresenter) presenter;
        BaseView welfareView = welfarePresenter.view;
        if (welfareView != null) {
            ((WelfareView) welfareView).showMessage("正在加载...");
        }
        AppUtils.subscribeResult(welfarePresenter.model.getTodayDailyTasks(), new WelfareCallback(welfarePresenter));
    }

    @Override
    public void initListener() {
        adapter.listener = this;
    }

    @Override
    public void showMessage(String message) {
        ((LoadingDialog) loadingDialog).setMessage(message);
        ((LoadingDialog) loadingDialog).show();
    }

    /**
     * A failure only closes the dialog: no toast is shown and the countdown is not started.
     */
    @Override
    public void onError2(int errorCode, String message) {
        ((LoadingDialog) loadingDialog).cancel();
    }

    @Override
    public void showEverydayWelfare(List<EverydayWelfare> pageData) {
        ((LoadingDialog) loadingDialog).cancel();
        // Each result replaces the whole list rather than appending to it.
        welfareList.clear();
        welfareList.addAll(pageData);
        adapter.notifyDataSetChanged();
        // The countdown is made visible and started only after a successful load.
        countdownView.setVisibility(View.VISIBLE);
        startCountdown();
    }

    @Override
    public void showWelfare(Object obj) {
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast("领取成功！");
    }

    public final void startCountdown() {
        CountdownView countdownView = this.countdownView;
        if (countdownView != null) {
            // Any running countdown is stopped first, so later loads restart it instead of running
            // two at once.
            countdownView.stop();
        }
        // These steps build the next local midnight: today at 00:00:00.000 plus one day. At 22:30
        // that leaves 5,400,000 ms, which is 1.5 hours.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, 1);

        long nowTime = System.currentTimeMillis();
        long endTime = c.getTimeInMillis();
        long restTime = endTime - nowTime;

        // When the countdown reaches zero it restarts, now aimed at the following midnight, so it
        // keeps running day after day.
        this.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                //倒计时结束的事件
                startCountdown();
            }
        });
        this.countdownView.start(restTime);
    }

    public void onEmptyClick() {

    }

    @Override
    public void onItemChildClick(View view, String childTag, int position, Object data) {
        EverydayWelfare welfare = (EverydayWelfare) data;
        handleAction(childTag, welfare);
    }

    @Override
    public void onItemClick(int position, Object data) {
        EverydayWelfare welfare = (EverydayWelfare) data;
        onEmptyClick();
    }

    /**
     * 处理每日福利事项
     */
    public void handleAction(String action, EverydayWelfare data) {
        // action must not be null, because equals is called on it.
        if (action.equals("领取")) { //点击领取奖励
            WelfarePresenter welfarePresenter = (WelfarePresenter) presenter;
            Integer id = data.getId();
            BaseView welfareView = welfarePresenter.view;
            if (welfareView != null) {
                ((WelfareView) welfareView).showMessage("正在领取奖励...");
            }
            AppUtils.subscribeResult(welfarePresenter.model.getDailyTaskReward(id), new WelfareObjectCallback(welfarePresenter));
        } else if (action.equals("去完成")) { //去完成
            // The event is posted right after MainActivity starts. Task type 1 posts 1 and type 2
            // posts 3, while other types post nothing. getTaskType is unboxed, so a null type
            // throws.
            ActivityUtils.startActivity(this, MainActivity.class);
            if (data.getTaskType().intValue() == 1) {
                EventBus.getDefault().post(new EventMsg("REQUEST_MAIN_SWITCH_FRAGMENT", 1));
            } else if (data.getTaskType().intValue() == 2) {
                EventBus.getDefault().post(new EventMsg("REQUEST_MAIN_SWITCH_FRAGMENT", 3));
            }

        }
    }


}
