/*
 * Runs a newcomer reward checklist: six fixed steps shown in a RecyclerView, plus a seven-day
 * countdown that starts when the account was created. initView builds the steps and the timer, and
 * initData asks the presenter for the claim state. showNewcomerState copies the server flags onto
 * the steps and requests behavior totals. showUserBehavior uses those totals to mark steps as
 * claimable (state 2) and to update the progress text. Taps on a row's child views go to
 * handleItemClick, which claims a reward or opens the screen where the step is done. For the first
 * two steps, the claim is made in onActivityResult when that screen returns RESULT_OK.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util2.AppUtils;

import cn.iwgang.countdownview.CountdownView;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.adapter.NewcomerWelfareAdapter;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.NewcomerItem;
import com.mitatro.android.jiubang.entity.NewcomerState;
import com.mitatro.android.jiubang.entity.UserBehavior;

import app.listeners.NewcomerCountdownListener;
import app.newcomer.NewcomerPresenter;
import app.newcomer.NewcomerView;
import app.newcomer.UserBehaviorCallback;
import app.share.ShareManager;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.util.ActivityUtils;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewcomerWelfareActivity extends BaseActivity implements NewcomerView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.bottom)
    public Button bottom;
    @BindView(R.id.countdownView)
    public CountdownView countdownView;
    /**
     * Created in initView; initListener and all later refreshes need it to be non-null.
     */
    public NewcomerWelfareAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newcomer_welfare;
    }

    @Override
    public BasePresenter createPresenter() {
        return new NewcomerPresenter(this);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.yellow_100;
    }

    @Override
    public boolean isTranslucentStatusBar()
    {
        return false;
    }

    /**
     * Always six steps, addressed by fixed index 0–5 in showNewcomerState, showUserBehavior and
     * handleItemClick. Adding or reordering steps means updating all three. State 0 is the start
     * value, 2 means claimable, and 1 is never overwritten by showUserBehavior.
     */
    public List<NewcomerItem> items = new ArrayList<>();

    @Override
    public void initView() {
        // Cleared first so that a repeat initView does not build twelve steps.
        items.clear();
        NewcomerItem item = new NewcomerItem();
        item.setNumber(1);
        item.setTitle("完成新手指南");
        item.setContent("新人福利无门槛，提现实时到账");
        item.setMoney("0.1");
        item.setState(0);
        items.add(item);

        item = new NewcomerItem();
        item.setNumber(2);
        item.setTitle("完成简单答题");
        item.setContent("完成简单答题，领取红包");
        item.setMoney("0.1");
        item.setState(0);
        items.add(item);

        item = new NewcomerItem();
        item.setNumber(3);
        item.setTitle("完成1次朋友圈分享");
        item.setContent("完成1次朋友圈分享，领取红包");
        item.setMoney("0.1");
        item.setState(0);
        items.add(item);

        item = new NewcomerItem();
        item.setNumber(4);
        item.setTitle("完成2个任务");
        item.setContent("完成2个任务（0/2）");
        item.setMoney("1");
        item.setState(0);
        items.add(item);

        item = new NewcomerItem();
        item.setNumber(5);
        item.setTitle("再完成3个任务");
        item.setContent("再完成3个金额不小于1元的任务（0/3）");
        item.setMoney("1");
        item.setState(0);
        items.add(item);


        item = new NewcomerItem();
        item.setNumber(6);
        item.setTitle("完成1次提现");
        item.setContent("完成1次提现");
        item.setMoney("0.2");
        item.setState(0);
        items.add(item);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NewcomerWelfareAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.data = items;

        //开启计时
        long timeDiff = App.userInfo.getCreateTime().getTime() + 3600000 * 24 * 7 - System.currentTimeMillis();
        // The end listener is set before start, so a countdown that runs out while the screen is
        // open is reported to NewcomerCountdownListener.
        countdownView.setOnCountdownEndListener(new NewcomerCountdownListener(NewcomerWelfareActivity.this));

        // timeDiff is the account creation time plus 604,800,000 ms (7 days; the int product fits
        // below 2^31) minus now. For an account created 2 days ago it is 432,000,000 ms, so the
        // timer runs for 5 days. Zero or less means the period is over.
        if (timeDiff > 0) {
            countdownView.start(timeDiff);
        } else {
            // When expired, the timer is hidden and the adapter is told it has expired, then the
            // rows are redrawn with that flag.
            countdownView.setVisibility(View.GONE);
            adapter.expired = true;
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initListener() {
        // Uses the adapter created in initView, so it must run after initView.
        adapter.listener = this;
    }

    /**
     * The presenter answers through showNewcomerState on success or onError2 on failure.
     */
    @Override
    public void initData() {
        ((NewcomerPresenter) presenter).loadNewcomerState();
    }

    @Override
    public void showNewcomerState(NewcomerState newcomerState) {
        ((LoadingDialog) loadingDialog).cancel();
        // Behavior totals are requested every time a state arrives, even a null one, so
        // showUserBehavior can fill in the progress.
        NewcomerPresenter newcomerPresenter = (NewcomerPresenter) presenter;
        AppUtils.subscribeResult(newcomerPresenter.model.getTotalTaskBehavior(), new UserBehaviorCallback(newcomerPresenter));
        if (newcomerState != null) {
            // Server flags do not follow list order. Rows 0–5 read taskOne, taskFive, taskTwo,
            // taskThree, taskSix and taskFour. These match the ids that handleItemClick and
            // onActivityResult pass to claimReward: 1, 5, 2, 3, 6, 4.
            items.get(0).setState(newcomerState.getTaskOne());
            items.get(1).setState(newcomerState.getTaskFive());
            items.get(2).setState(newcomerState.getTaskTwo());
            items.get(3).setState(newcomerState.getTaskThree());
            items.get(4).setState(newcomerState.getTaskSix());
            items.get(5).setState(newcomerState.getTaskFour());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast("获取失败");
        }
    }

    /**
     * A tap on the whole row only calls refreshRewards; the step actions come through
     * onItemChildClick.
     */
    @Override
    public void onItemClick(int position, Object data) {
        NewcomerItem item = (NewcomerItem) data;
        refreshRewards();
    }

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    public void refreshRewards() {
    }

    @Override
    public void showLoading(String msg) {
        ((LoadingDialog) loadingDialog).setMessage(msg);
        ((LoadingDialog) loadingDialog).show();
    }

    /**
     * The loading dialog is closed first. When offline, only the network hint is shown. Codes 670,
     * 672 and 673 show nothing; any other code shows the server's message.
     */
    @Override
    public void onError2(int code, String msg) {
        ((LoadingDialog) loadingDialog).cancel();
        if (!ToastUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast("请检查您的网络哦~");
            return;
        }
        if (code == 670 || code == 672 || code == 673) {

        } else {
            //提示服务器返回的错误信息
            ToastUtils.showToast(msg);
        }
    }

    /**
     * Reloads the state after a claim so the claimed row's state comes from the server.
     */
    @Override
    public void onClaimSuccess() {
        ((LoadingDialog) loadingDialog).cancel();
        ((NewcomerPresenter) presenter).loadNewcomerState();
        ToastUtils.showToast("领取成功,赶紧去查看哦~");

    }

    /**
     * Request codes 10 and 11 come from handleItemClick for rows 0 and 1. Only RESULT_OK claims,
     * with task id 1 or 5; a cancelled screen claims nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    ((NewcomerPresenter) presenter).claimReward(1);
                    break;
                case 11:
                    ((NewcomerPresenter) presenter).claimReward(5);
                    break;
            }
        }

    }

    /**
     * A USER_WX_RESULT event causes a state reload, so the rows reflect whatever changed on the
     * server.
     */
    @Override
    public void onEventMsg(EventMsg msg) {
        super.onEventMsg(msg);
        if ("USER_WX_RESULT".equals(msg.msg)) {
            ((NewcomerPresenter) presenter).loadNewcomerState();
        }
    }

    /**
     * Rows 0 and 1 always open their screen for a result, and the claim follows in
     * onActivityResult. Rows 2–5 claim directly with their mapped task id when the state is 2.
     * Otherwise they send the user to do the step: share to WeChat, open the main screen (with the
     * LOW or HIGH hall event) or open withdrawal with type 1.
     */
    public void handleItemClick(int position, NewcomerItem item) {
        if (position == 0) {
            Intent intent = new Intent(this, MakeMoneyStrategyActivity.class);
            startActivityForResult(intent, 10);
        } else if (position == 1) {
            Intent intent = new Intent(this, SubjectActivity.class);
            startActivityForResult(intent, 11);
        } else if (position == 2) {
            if (item.getState() == 2) {
                ((NewcomerPresenter) presenter).claimReward(2);
            } else {
                ShareManager.getInstance().shareToWeChat(this, 1);
            }
        } else if (position == 3) {
            if (item.getState() == 2) {
                ((NewcomerPresenter) presenter).claimReward(3);
            } else {
                // MainActivity is started first, then REQUEST_MAIN_SWITCH_FRAGMENT with 1 and a
                // hall switch event are posted. The row-4 branch differs only in posting
                // REQUEST_HALL_SWITCH_HIGH.
                ActivityUtils.startActivity(this, MainActivity.class);
                EventBus.getDefault().post(new EventMsg("REQUEST_MAIN_SWITCH_FRAGMENT", 1));
                EventBus.getDefault().post(new EventMsg("REQUEST_HALL_SWITCH_LOW", null));
            }
        } else if (position == 4) {
            if (item.getState() == 2) {
                ((NewcomerPresenter) presenter).claimReward(6);
            } else {
                ActivityUtils.startActivity(this, MainActivity.class);
                EventBus.getDefault().post(new EventMsg("REQUEST_MAIN_SWITCH_FRAGMENT", 1));
                EventBus.getDefault().post(new EventMsg("REQUEST_HALL_SWITCH_HIGH", null));
            }
        } else if (position == 5) {
            if (item.getState() == 2) {
                ((NewcomerPresenter) presenter).claimReward(4);
            } else {
                Intent intent = new Intent(this, WithdrawalActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        }
    }

    /**
     * The clicked view and its id are ignored: the row position alone decides the action.
     */
    @Override
    public void onItemChildClick(View view, String id, int position, Object data) {
        NewcomerItem item = (NewcomerItem) data;
        handleItemClick(position, item);
    }

    /**
     * A null result changes nothing. Counts are capped for display, so 5 finished tasks show
     * "(2/2)". A step becomes claimable once the capped count reaches its target: 2 tasks for row
     * 3, 3 tasks of at least 1 yuan for row 4, and at least one share or withdrawal for rows 2 and
     * 5. Rows already in state 1 are never set back to 2.
     */
    @Override
    public void showUserBehavior(UserBehavior userBehavior) {
        if (userBehavior != null) {
            //WxSpaceShare
            if (userBehavior.getWxSpaceShare() > 0 && items.get(2).getState()!=1) {
                items.get(2).setState(2);
            }
            int overTaskNum = userBehavior.getOverTaskNum();
            if (overTaskNum > 2) {
                overTaskNum = 2;
            }
            items.get(3).setContent("完成2个任务（" + overTaskNum + "/2）");
            if (overTaskNum > 1 && items.get(3).getState()!=1) {
                items.get(3).setState(2);
            }

            // Example: rewardOverOne 2 shows "(2/3)" and row 4 keeps its state; 3 or more shows
            // "(3/3)" and makes it claimable.
            int rewardOverOne = userBehavior.getRewardOverOne();
            if (rewardOverOne > 3) {
                rewardOverOne = 3;
            }
            items.get(4).setContent("再完成3个金额不小于1元的任务（" + rewardOverOne + "/3）");
            if (rewardOverOne > 2 && items.get(4).getState()!=1) {
                items.get(4).setState(2);
            }
            if(userBehavior.getGetMoneyNum()>0 && items.get(5).getState()!=1){
                items.get(5).setState(2);
            }
            adapter.notifyDataSetChanged();
        }

    }
}
