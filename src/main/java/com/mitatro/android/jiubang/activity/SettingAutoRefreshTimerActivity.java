/*
 * Provides the screen for creating, restarting or stopping one automatic refresh timer for a task.
 * The launching intent supplies the task id, an optional existing timer and the list of timers
 * already set up. When a timer is given, its start time, end time, rate and repeat choice fill the
 * form. The pickers write into the startDate, endDate and rate fields, which submitTimer checks
 * and turns into a Timer for the presenter; the action button picks add, restart or stop from the
 * timer's state. The presenter answers through onOperationResult or onOperationFailed, which close
 * the loading dialog and then either finish with RESULT_OK or relabel the button.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.DateUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.dialog.ListPickerDialog;
import com.mitatro.android.jiubang.entity.Timer;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.presenter.timer.AutoRefreshTimerPresenter;
import com.mitatro.android.jiubang.presenter.timer.AutoRefreshTimerView;
import app.util2.AppUtils;
import app.ui.dialog.LoadingDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for AutoRefreshTimerPresenter, whose callbacks receive the same type codes
 * that submitTimer chooses.
 */
public class SettingAutoRefreshTimerActivity extends BaseActivity<AutoRefreshTimerPresenter> implements AutoRefreshTimerView {

    @BindView(R.id.back)
    public FrameLayout back;

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.topTime_tv)
    public TextView topTimeTv;

    @BindView(R.id.topTime_more_iv)
    public ImageView topTimeMoreIv;

    @BindView(R.id.ll_topTime)
    public LinearLayout llTopTime;

    @BindView(R.id.endTime_tv)
    public TextView endTimeTv;

    @BindView(R.id.endTime_more_iv)
    public ImageView endTimeMoreIv;


    @BindView(R.id.recommend_ll)
    public LinearLayout recommendLl;

    @BindView(R.id.rate_tv)
    public TextView rateTv;

    @BindView(R.id.rate_more_iv)
    public ImageView rateMoreIv;

    @BindView(R.id.refresh_frequency_ll)
    public LinearLayout refreshFrequencyLl;

    @BindView(R.id.radio_1)
    public AppCompatRadioButton radio1;

    @BindView(R.id.radio_2)
    public AppCompatRadioButton radio2;

    @BindView(R.id.rg_repeat)
    public RadioGroup rgRepeat;

    @BindView(R.id.refresh_count_tv)
    public TextView refreshCountTv;

    @BindView(R.id.buy_refresh)
    public TextView buyRefresh;

    @BindView(R.id.addTimer_tv)
    public TextView addTimerTv;

    /**
     * Task the timer belongs to, taken from the intent, with -1 when the extra is absent.
     */
    public Integer taskId;
    /**
     * Timers already saved; read only by the end-time picker to reject a span that already exists,
     * and null when not passed.
     */
    public List<Timer> timerList;
    /**
     * Timer being edited, or null for a new one; its state decides both the button label and what
     * a tap does.
     */
    public Timer timer;
    /**
     * Set by a picker or parsed from the edited timer, and null until then; submitTimer refuses to
     * send while either date is null.
     */
    public Date startDate;
    public Date endDate;
    /**
     * Refresh interval in minutes, one of the values offered by rate(); the default 0 means none
     * chosen, and submitTimer rejects anything below 1.
     */
    public int rate;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_auto_refresh_timer;
    }

    @Override
    public void initUI() {
        taskId = getIntent().getIntExtra("taskId", -1);
        // A missing task id shows a toast and closes the screen.
        if (taskId == -1) {
            ToastUtils.showToast("任务ID异常，请联系管理员。");
            finish();
        }
        // Both extras are null when the caller did not put them in the intent.
        timer = (Timer) getIntent().getSerializableExtra("timer");
        timerList = (ArrayList<Timer>) getIntent().getSerializableExtra("timerList");
    }

    @Override
    public AutoRefreshTimerPresenter createPresenter() {
        return new AutoRefreshTimerPresenter(this);
    }

    @Override
    public void initData() {
        // A parse failure is only logged, so the form keeps whatever fields were set before the
        // exception.
        try {
            if (timer != null) {
                // Day and time strings are joined with a space and parsed by DateUtils into one
                // Date.
                startDate = DateUtils.parse(timer.getStartDay() + " " + timer.getStartTime());
                endDate = DateUtils.parse(timer.getEndDay() + " " + timer.getEndTime());
                rate = timer.getRate();

                // Only hour and minute are shown, although the stored Date keeps its full day.
                topTimeTv.setText(DateUtils.format(startDate.getTime(), "HH时mm分"));
                endTimeTv.setText(DateUtils.format(endDate.getTime(), "HH时mm分"));
                rateTv.setText(rateText(rate));
                // Clearing first gives a fresh check; an isLoop of 1 selects radio_1, and any
                // other value selects radio_2.
                rgRepeat.clearCheck();
                rgRepeat.check(timer.getIsLoop() == 1 ? R.id.radio_1 : R.id.radio_2);

            }
        } catch (Exception e) {
            LogUtils.error(e);
        }

    }

    @Override
    public void afterInit() {
        super.afterInit();
        // Reads the shared App.userInfo, so a refreshViews call after a user update shows the new
        // purchased count.
        refreshCountTv.setText("购买刷新:  " + App.userInfo.getPayFlushCount() + "次");
        if (timer != null) {
            // State 0 (running) offers stop, state 1 offers start, and any other state is labelled
            // unavailable; addTimer_tv does nothing for those other states.
            switch (timer.getState()) {
                case 0:
                    addTimerTv.setText("停止(运行中)");
                    break;
                case 1:
                    addTimerTv.setText("开始");
                    break;
                default:
                    addTimerTv.setText("不可用");
                    break;
            }
        } else {
            addTimerTv.setText("开始");
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onEventMsg(EventMsg msg) {
        super.onEventMsg(msg);
        // Only the user-update event is handled here; it redraws the count and the button.
        if ("USER_UPDATE_OK".equals(msg.msg)) {
            refreshViews();
        }
    }

    @Override
    public void onOperationResult(int type, Object result) {
        // Type mirrors submitTimer's state: 0 (add) and 1 (restart) close the screen with
        // RESULT_OK, and anything else (stop) stays open, marks the timer stopped and relabels the
        // button to start.
        loadingDialog.cancel();
        // Posted for every successful type, so any timer list listening for it reloads.
        EventBus.getDefault().post(new EventMsg("REQUEST_REFRESH_TIMER_LIST", null));
        if (type == 0 || type == 1) {
            setResult(RESULT_OK);
            finish();
        } else {
            timer.setState(1);
            refreshViews();
        }
    }

    @Override
    public void onOperationFailed(int type, String msg) {
        // The dialog is closed before the message is shown, and the form keeps its values so the
        // user can retry.
        loadingDialog.cancel();
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoading(String text) {
        ((LoadingDialog) loadingDialog).setMessage(text);
        loadingDialog.show();
    }

    /**
     * Reruns afterInit, which recomputes only the count text and the button label.
     */
    public void refreshViews() {
        afterInit();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.buy_refresh)
    public void buy_refresh() {
        this.startActivity(new Intent(this,RefreshPackageActivity.class));
    }

    @OnClick({R.id.topTime_tv, R.id.topTime_more_iv})
    public void topTime() {
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(SettingAutoRefreshTimerActivity.this, (date, v) -> {
            //选中事件回调
            startDate = date;
            topTimeTv.setText(DateUtils.format(date.getTime(), "HH时mm分"));

        });
//        隐藏年月
        pvTime.setType(new boolean[]{false, false, false, true, true, false});
        pvTime.setCancelColor(AppUtils.getPrimaryDarkColor());
        pvTime.setSubmitColor(AppUtils.getPrimaryDarkColor());
        // The lower bound is the current moment, with no upper bound.
        pvTime.setRangDate(Calendar.getInstance(), null);
        pvTime.isCyclic(false);
        TimePickerView pickerView = pvTime.build();

        // Reopening the picker starts at the earlier choice instead of now.
        if (startDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            pickerView.setDate(calendar);
        }

        pickerView.show();

    }

    @OnClick({R.id.endTime_tv, R.id.endTime_more_iv})
    public void endTime() {
        // The end picker's lower bound is the start time, so a start must exist first.
        if (startDate == null) {
            ToastUtils.showToast("请先选择开始时间");
            return;
        }
        //时间选择器
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);

        TimePickerBuilder pvTime = new TimePickerBuilder(SettingAutoRefreshTimerActivity.this, (date, v) -> {
            if (timerList != null) {
                for (Timer timer : timerList) {
                    // Compares this start and end as "HH:mm:00" text with each saved timer; for
                    // example, 08:30 to 09:00 gives "08:30:00" and "09:00:00", and an exact match
                    // shows a toast and keeps the previous end.
                    String s = DateUtils.format(startDate.getTime(), "HH:mm:00");
                    String e = DateUtils.format(date.getTime(), "HH:mm:00");
                    if (s.equals(timer.getStartTime()) && e.equals(timer.getEndTime())) {
                        ToastUtils.showToast("您已发布过该时间段的定时刷新！");
                        return;
                    }
                }
            }

            //选中事件回调
            endDate = date;
            endTimeTv.setText(DateUtils.format(date.getTime(), "HH时mm分"));
        });
//        隐藏年月
        pvTime.setType(new boolean[]{false, false, false, true, true, false});
        pvTime.setCancelColor(AppUtils.getPrimaryDarkColor());
        pvTime.setSubmitColor(AppUtils.getPrimaryDarkColor());

        // The end cannot be chosen earlier than the selected start.
        pvTime.setRangDate(startCal, null);
        pvTime.isCyclic(false);
        TimePickerView pickerView = pvTime.build();

        if (endDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            pickerView.setDate(calendar);
        }

        pickerView.show();
    }


    @OnClick({R.id.rate_tv, R.id.rate_more_iv})
    public void rate() {
        ListPickerDialog picker = new ListPickerDialog(this);
        picker.setOnItemSelectedListener(new ListPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ListPickerDialog.Item item) {
                rateTv.setText(item.text);
                // Item values are the boxed minute counts added below, so the cast to Integer
                // matches them.
                rate = (Integer) item.value;
            }
        });
        List<ListPickerDialog.Item> itemList = new ArrayList<>();
        // Six fixed intervals in minutes, each labelled by rateText so the list text and the saved
        // label agree.
        itemList.add(new ListPickerDialog.Item(1, rateText(1)));
        itemList.add(new ListPickerDialog.Item(5, rateText(5)));
        itemList.add(new ListPickerDialog.Item(10, rateText(10)));
        itemList.add(new ListPickerDialog.Item(60, rateText(60)));
        itemList.add(new ListPickerDialog.Item(120, rateText(120)));
        itemList.add(new ListPickerDialog.Item(240, rateText(240)));
        picker.getTitleView().setText("选择刷新频率");
        // These gravity flags occupy separate bits, so adding them gives the same value as OR-ing
        // them.
        picker.getTitleView().setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
        picker.showItems(itemList);
    }

    // Refresh interval in minutes to its display text
    public final String rateText(int value) {
        switch (value) {
            case 1:
                return "1分钟";
            case 5:
                return "5分钟";
            case 10:
                return "10分钟";
            case 60:
                return "1小时";
            case 120:
                return "2小时";
            case 240:
                return "4小时";
        }
        // Any rate outside the six offered values, such as one saved on a timer, shows as empty
        // text.
        return "";
    }

    @OnClick(R.id.addTimer_tv)
    public void addTimer_tv() {
        // Existing timers in a state other than 0 or 1 fall through and send nothing.
        if (timer != null) {
            switch (timer.getState()) {
                case 0:
                    //停止运行
                    submitTimer(2);
                    break;
                case 1:
                    submitTimer(1);//开启任务
                    break;
            }
        } else {
            submitTimer(0);
        }
    }


    // state: 0 adds a new timer, 1 restarts the current one, 2 stops it
    public final void submitTimer(int state) {
        Timer item = new Timer();
        // The date and rate checks run for every state, including stop, so stopping also needs all
        // three values set.
        if (startDate == null) {
            ToastUtils.showToast("请选择刷新开始的时间哦~~");
            return;
        }
        if (endDate == null) {
            ToastUtils.showToast("请选择刷新结束的时间哦~~");
            return;
        }
        if (rate < 1) {
            ToastUtils.showToast("请选择刷新频率哦~~");
            return;
        }

        // For a start at 08:30, StartDay ends in "00:00:00" and StartTime ends in "08:30:00", with
        // both keeping the picked day.
        item.setStartDay(DateUtils.format(startDate.getTime(), "yyyy-MM-dd 00:00:00"));
        item.setStartTime(DateUtils.format(startDate.getTime(), "yyyy-MM-dd HH:mm:00"));
        item.setEndDay(DateUtils.format(endDate.getTime(), "yyyy-MM-dd 00:00:00"));
        item.setEndTime(DateUtils.format(endDate.getTime(), "yyyy-MM-dd HH:mm:00"));
        // Loop is 1 only when radio_1 is checked, and 0 otherwise, including when neither button
        // is checked.
        item.setIsLoop(rgRepeat.getCheckedRadioButtonId() == R.id.radio_1 ? 1 : 0);
        item.setRate(rate);
        item.setTaskId(taskId);
        // Throws NumberFormatException if the stored user id is not numeric.
        item.setUserId(Integer.parseInt(App.userInfo.getId()));
        item.setType(2);

        if (state == 0) {
            presenter.addTimer(item);
        } else if (state == 1) {
            // A restart reuses the existing id and sends the new times with state 0, meaning
            // running.
            item.setId(timer.getId());
            item.setState(0);
            presenter.updateTimer(item);
        } else if (state == 2) {
            // Stopping sends only the existing id and state 1, and the built item is not used in
            // this branch.
            presenter.updateTimerState(timer.getId(), 1);
        }
    }
}
