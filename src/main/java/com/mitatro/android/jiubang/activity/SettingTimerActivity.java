/*
 * Creates a timer of type 1 or 2 for one task. initView reads taskId and timerType from the
 * launching Intent, closes the screen if either is missing, and sets the title and hint; type 1
 * also shows the recommend_ll section. topTime() lets the user pick a start moment into
 * selectedDate. The add button's handler in the binding class reads these fields and submits
 * through DetailPresenter. The presenter answers through the DetailView methods here, which drive
 * the loading dialog and close the screen with RESULT_OK on success.
 */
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.util2.AppUtils;
import app.presenter.detail.DetailView;
import app.presenter.detail.DetailPresenter;
import app.ui.mvp.BasePresenter;
import app.util.ToastUtils;
import app.util.DateUtils;
import app.ui.dialog.LoadingDialog;

import java.util.Calendar;
import java.util.Date;

public class SettingTimerActivity extends BaseActivity implements DetailView{
    @BindView(R.id.topTime_tv)
    public TextView topTimeTv;
    @BindView(R.id.ll_topTime)
    public LinearLayout llTopTime;
    @BindView(R.id.recommend_ll)
    public LinearLayout recommend_ll;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.et_time_length)
    public EditText etTimeLength;
    @BindView(R.id.radio_1)
    public AppCompatRadioButton radio1;
    @BindView(R.id.radio_2)
    public AppCompatRadioButton radio2;
    @BindView(R.id.rg_repeat)
    public RadioGroup rgRepeat;
    @BindView(R.id.addTimer_tv)
    public TextView addTimerTv;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    /**
     * Stays null until the picker is confirmed; the add handler refuses to submit while it is
     * null.
     */
    public Date selectedDate;

    public Integer taskId;
    /**
     * Type 1 shows the recommend section and requires a duration; type 2 hides it, and the add
     * handler then sends an hours value of 1.
     */
    public int timerType = 1;

    @Override
    public BasePresenter createPresenter() {
        return new DetailPresenter(this);
    }

    @OnClick({R.id.topTime_tv, R.id.topTime_more_tv})
    public void topTime(){
    	OnTimeSelectListener listener = (date, v) -> {
            selectedDate = date;
            topTimeTv.setText(DateUtils.format(date.getTime(), "yyyy年MM月dd日 HH:mm"));
        };
        // setRangDate gets the current moment as its start, so start times earlier than when the
        // picker opened are not offered.
        TimePickerView picker = new TimePickerBuilder(this, listener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(AppUtils.getPrimaryDarkColor())
                .setSubmitColor(AppUtils.getPrimaryDarkColor())
                .setRangDate(Calendar.getInstance(), null)
                .isCyclic(true)
                .build();
        // Reopening the picker starts it at the earlier choice instead of the current time.
        if (selectedDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            picker.setDate(calendar);
        }
        picker.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_timer;
    }


    @Override
    public void initView() {
        // -1 is the default when the extra is missing. finish() only schedules the close, so the
        // method keeps running into the timerType check.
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
        // Any other type keeps the layout's own title and hint text.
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
        // RESULT_OK tells the launching screen that the timer was added.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError2(int code, String message) {
        ((LoadingDialog) loadingDialog).cancel();
        // The screen stays open on error so the user can correct the input and retry.
        ToastUtils.showToast(message);
    }
}
