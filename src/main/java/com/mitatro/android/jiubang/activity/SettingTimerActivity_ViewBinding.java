/*
 * Binds SettingTimerActivity's views and holds the submit logic for its add button. That handler
 * checks that a start time was picked and, for type 1, that the duration parses as an integer. It
 * then fills a Timer with start day, start time, hours, loop flag, task, user and type. The
 * Timer's non-null fields are copied into a map by reflection and sent through the presenter's
 * model, after the presenter's view is told to show a loading message. The back view finishes the
 * activity, and both topTime views open the picker.
 */
package com.mitatro.android.jiubang.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Timer;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;
import app.net.base.ApiService;
import app.presenter.detail.DetailCallback;
import app.presenter.detail.DetailPresenter;
import app.presenter.detail.DetailView;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;
import app.util.DateUtils;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;

public class SettingTimerActivity_ViewBinding implements Unbinder {
  /**
   * The first unbind() sets this to null, which makes a second call throw.
   */
  public SettingTimerActivity target;

  public View topTimeView;
  public View addTimerView;
  public View backView;
  public View topTimeMoreView;

  public SettingTimerActivity_ViewBinding(SettingTimerActivity target, View view) {
    this.target = target;

    View source;
    target.etPrice = Utils.findRequiredViewAsType(view, R.id.et_price, "field 'etPrice'", EditText.class);
    source = Utils.findRequiredView(view, R.id.topTime_tv, "field 'topTimeTv' and method 'topTime'");
    target.topTimeTv = Utils.castView(source, R.id.topTime_tv, "field 'topTimeTv'", TextView.class);
    topTimeView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topTime();
      }
    });
    target.llTopTime = Utils.findRequiredViewAsType(view, R.id.ll_topTime, "field 'llTopTime'", LinearLayout.class);
    target.recommend_ll = Utils.findRequiredViewAsType(view, R.id.recommend_ll, "field 'recommend_ll'", LinearLayout.class);
    target.etTimeLength = Utils.findRequiredViewAsType(view, R.id.et_time_length, "field 'etTimeLength'", EditText.class);
    target.radio1 = Utils.findRequiredViewAsType(view, R.id.radio_1, "field 'radio1'", AppCompatRadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(view, R.id.radio_2, "field 'radio2'", AppCompatRadioButton.class);
    target.rgRepeat = Utils.findRequiredViewAsType(view, R.id.rg_repeat, "field 'rgRepeat'", RadioGroup.class);
    source = Utils.findRequiredView(view, R.id.addTimer_tv, "field 'addTimerTv' and method 'addTimer'");
    target.addTimerTv = Utils.castView(source, R.id.addTimer_tv, "field 'addTimerTv'", TextView.class);
    addTimerView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Timer timer = new Timer();
        // Without a picked date the handler falls through to the toast at the end and sends
        // nothing.
        Date selectedDate = target.selectedDate;
        if (selectedDate != null) {
          // Both values come from the same picked moment: the day is cut to midnight and the time
          // to whole minutes. A pick of 14:35 gives a time ending in 14:35:00 and a day ending in
          // 00:00:00.
          timer.setStartDay(DateUtils.format(selectedDate.getTime(), "yyyy-MM-dd 00:00:00"));
          timer.setStartTime(DateUtils.format(target.selectedDate.getTime(), "yyyy-MM-dd HH:mm:00"));
          Integer hours;
          // Only timer type 1 takes the duration from the input field; any other type sends 1.
          if (target.timerType == 1) {
            String timeString = AppUtils.getEditTextValue(target.etTimeLength);
            if (TextUtils.isEmpty(timeString)) {
              ToastUtils.showToast("推荐持续时长没有填写哦~~");
              return;
            }
            try {
              // An empty field was already rejected above. parseInt also rejects decimals, spaces
              // and values beyond the int range, while zero and negative numbers pass. For
              // example, "12" gives 12, and "1.5" shows the format toast.
              hours = Integer.parseInt(timeString);
            } catch (NumberFormatException e) {
              ToastUtils.showToast("推荐持续时长格式不正确哦~~");
              return;
            }
          } else {
            hours = 1;
          }
          timer.setHours(hours);
          // isLoop is 1 only when radio_1 is checked; radio_2 or no selection (id -1) gives 0.
          timer.setIsLoop(target.rgRepeat.getCheckedRadioButtonId() == R.id.radio_1 ? 1 : 0);
          timer.setTaskId(target.taskId);
          timer.setUserId(Integer.parseInt(App.userInfo.getId()));
          timer.setType(target.timerType);
          // The cast holds because SettingTimerActivity.createPresenter returns a DetailPresenter.
          DetailPresenter presenter = (DetailPresenter) target.presenter;
          BaseView baseView = presenter.view;
          // The loading message is shown only when the presenter has a view attached; the request
          // is sent either way.
          if (baseView != null) {
            ((DetailView) baseView).showMessage("正在添加...");
          }
          ApiService api = presenter.model;
          // Send every non-null field of the timer as a request parameter
          HashMap<String, Object> params = new HashMap<>();
          // getDeclaredFields lists only Timer's own fields, not inherited ones. Each non-null
          // value is stored under its field name, so fields not set above are left out of the
          // request.
          Field[] declaredFields = Timer.class.getDeclaredFields();
          for (Field field : declaredFields) {
            try {
              boolean accessible = field.isAccessible();
              field.setAccessible(true);
              Object value = field.get(timer);
              if (value != null) {
                params.put(field.getName(), value);
              }
              // Puts back the field's previous accessibility once its value has been read.
              field.setAccessible(accessible);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          // The handler returns right after subscribing; the result arrives later through the
          // DetailCallback built on the same presenter.
          AppUtils.subscribeResult(api.addTimer(params), new DetailCallback(presenter));
          return;
        }
        ToastUtils.showToast("请选择推荐开始的时间哦~~");
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'title_tv'", TextView.class);
    // back has no field on the activity; only its listener is kept so unbind() can clear it.
    source = Utils.findRequiredView(view, R.id.back, "method 'back'");
    backView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    source = Utils.findRequiredView(view, R.id.topTime_more_tv, "method 'topTime'");
    topTimeMoreView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topTime();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared before the view fields, so a repeated call throws
    // instead of running twice.
    SettingTimerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topTimeTv = null;
    target.recommend_ll = null;
    target.etTimeLength = null;
    target.rgRepeat = null;
    target.title_tv = null;
    target.etPrice = null;
    target.llTopTime = null;
    target.radio1 = null;
    target.radio2 = null;
    target.addTimerTv = null;

    topTimeView.setOnClickListener(null);
    topTimeView = null;
    addTimerView.setOnClickListener(null);
    addTimerView = null;
    backView.setOnClickListener(null);
    backView = null;
    topTimeMoreView.setOnClickListener(null);
    topTimeMoreView = null;
  }
}
