package com.mitatro.android.jiubang.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitatro.android.jiubang.R;

import f.c.a.h.e_2;
import f.c.a.j.f_2;
import app.util2.AppUtils;
import app.presenter.detail.DetailView;
import app.presenter.detail.DetailPresenter;
import app.ui.mvp.BasePresenter;
import app.util.ToastUtils;
import app.util.DateUtils;
import app.ui.dialog.LoadingDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Screen for creating a timed recommendation (type 1) or a timed refresh (type 2) for one task.
 * The binding class's addTimer handler builds and submits the request.
 */
public class SettingTimerActivity extends BaseActivity implements DetailView{
    @BindView
    public TextView topTimeTv;
    @BindView
    public LinearLayout llTopTime;
    @BindView
    public LinearLayout recommend_ll;
    @BindView
    public EditText etPrice;
    @BindView
    public EditText etTimeLength;
    @BindView
    public AppCompatRadioButton radio1;
    @BindView
    public AppCompatRadioButton radio2;
    @BindView
    public RadioGroup rgRepeat;
    @BindView
    public TextView addTimerTv;
    @BindView
    public TextView title_tv;
    public Date selectedDate;

    public Integer taskId;
    /**
     * This default is overwritten in initView from the "timerType" extra.
     */
    public int timerType = 1;

    @Override
    public BasePresenter createPresenter() {
        return new DetailPresenter(this);
    }

    @OnClick
    public void topTime(){
    	// The chosen date is stored here. The addTimer handler refuses to submit while
    	// selectedDate is null.
    	e_2 listener = (date, v) -> {
            selectedDate = date;
            topTimeTv.setText(DateUtils.format(date.getTime(), "yyyy年MM月dd日 HH:mm"));
        };
        f.c.a.g.a adapter = new f.c.a.g.a(2);
        adapter.B = this;
        adapter.a = listener;
        adapter.e = new boolean[]{true, true, true, true, true, false};
        adapter.G = AppUtils.getPrimaryDarkColor();
        adapter.F = AppUtils.getPrimaryDarkColor();
        adapter.g = Calendar.getInstance();
        adapter.h = null;
        adapter.k = true;
        f_2 picker = new f_2(adapter);
        if (selectedDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            picker.e.f_3 = calendar;
            picker.f();
        }
        // Show the picker as a dialog, or attach it to its parent view
        if (picker.c()) {
            Dialog dialog = picker.l;
            if (dialog != null) {
                dialog.show();
            }
        } else if (!picker.d()) {
            picker.j = true;
            ViewGroup contentView = picker.c;
            picker.e.z.addView(contentView);
            if (picker.m) {
                picker.b_3.startAnimation(picker.i);
            }
            picker.c.requestFocus();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_timer;
    }


    @Override
    public void initView() {
        // -1 marks a missing "taskId" extra, which closes the screen with a toast.
        taskId = getIntent().getIntExtra("taskId", -1);
        if(taskId == -1){
            ToastUtils.showToast("任务ID异常，请联系管理员。");
            finish();
        }
        timerType = getIntent().getIntExtra("timerType", -1);
        if(timerType == -1){
            ToastUtils.showToast("计时器类型异常，请联系管理员。");
            finish();
        }
        // Only type 1 shows recommend_ll, the duration input. The submit handler reads the
        // duration only for type 1.
        if (timerType == 1) {
            title_tv.setText("定时推荐");
            topTimeTv.setText("请选择开始推荐的时间");
            recommend_ll.setVisibility(View.VISIBLE);
        } else if (timerType == 2) {
            title_tv.setText("定时刷新");
            topTimeTv.setText("请选择开始刷新的时间");
            recommend_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * The loading dialog doubles as a progress message. Both onSuccess and onError cancel it.
     */
    @Override
    public void showMessage(String message) {
        ((LoadingDialog) loadingDialog).setMessage(message);
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccess(Object data) {
        ((LoadingDialog) loadingDialog).cancel();
        // RESULT_OK tells the calling screen that a timer was added.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(int code, String message) {
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast(message);
    }
}
