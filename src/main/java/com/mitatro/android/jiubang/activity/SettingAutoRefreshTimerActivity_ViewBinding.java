/*
 * Connects the views of the activity's inflated layout to its fields and click handlers, and later
 * disconnects them. The constructor looks up every id under the source view, checks each view's
 * type, and stores each one in the target. For each clickable view it attaches a listener that
 * calls the matching handler method, and keeps the view in a field of its own. unbind clears the
 * target's view fields, removes those listeners, and drops the target; it may run only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

/**
 * Created with the activity and its layout root, so every required id must already exist in that
 * layout.
 */
public class SettingAutoRefreshTimerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and a null value marks that unbinding has already happened.
   */
  public SettingAutoRefreshTimerActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  public View viewBack;

  public View viewTopTime;

  public View viewTopTimeMore;

  public View viewEndTime;

  public View viewEndTimeMore;

  public View viewRate;

  public View viewRateMore;

  public View viewBuyRefresh;

  public View viewAddTimer;

  public SettingAutoRefreshTimerActivity_ViewBinding(final SettingAutoRefreshTimerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    // castView checks that the found view is a FrameLayout before it is assigned to the field.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    viewBack = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // quick double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Views that have no click handler are found and typed in one step, and no extra reference is
    // kept.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topTime_tv, "field 'topTimeTv' and method 'topTime'");
    target.topTimeTv = Utils.castView(view, R.id.topTime_tv, "field 'topTimeTv'", TextView.class);
    viewTopTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topTime();
      }
    });
    // The text and its arrow icon both call topTime, so either one opens the same start picker.
    view = Utils.findRequiredView(source, R.id.topTime_more_iv, "field 'topTimeMoreIv' and method 'topTime'");
    target.topTimeMoreIv = Utils.castView(view, R.id.topTime_more_iv, "field 'topTimeMoreIv'", ImageView.class);
    viewTopTimeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topTime();
      }
    });
    target.llTopTime = Utils.findRequiredViewAsType(source, R.id.ll_topTime, "field 'llTopTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.endTime_tv, "field 'endTimeTv' and method 'endTime'");
    target.endTimeTv = Utils.castView(view, R.id.endTime_tv, "field 'endTimeTv'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endTime();
      }
    });
    // As with the start time, both end views call endTime.
    view = Utils.findRequiredView(source, R.id.endTime_more_iv, "field 'endTimeMoreIv' and method 'endTime'");
    target.endTimeMoreIv = Utils.castView(view, R.id.endTime_more_iv, "field 'endTimeMoreIv'", ImageView.class);
    viewEndTimeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endTime();
      }
    });
    target.recommendLl = Utils.findRequiredViewAsType(source, R.id.recommend_ll, "field 'recommendLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rate_tv, "field 'rateTv' and method 'rate'");
    target.rateTv = Utils.castView(view, R.id.rate_tv, "field 'rateTv'", TextView.class);
    viewRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rate();
      }
    });
    // Both rate views open the same interval list.
    view = Utils.findRequiredView(source, R.id.rate_more_iv, "field 'rateMoreIv' and method 'rate'");
    target.rateMoreIv = Utils.castView(view, R.id.rate_more_iv, "field 'rateMoreIv'", ImageView.class);
    viewRateMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rate();
      }
    });
    target.refreshFrequencyLl = Utils.findRequiredViewAsType(source, R.id.refresh_frequency_ll, "field 'refreshFrequencyLl'", LinearLayout.class);
    // The two radio buttons are bound, but the activity reads the choice only through the group.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", AppCompatRadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", AppCompatRadioButton.class);
    target.rgRepeat = Utils.findRequiredViewAsType(source, R.id.rg_repeat, "field 'rgRepeat'", RadioGroup.class);
    target.refreshCountTv = Utils.findRequiredViewAsType(source, R.id.refresh_count_tv, "field 'refreshCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_refresh, "field 'buyRefresh' and method 'buy_refresh'");
    target.buyRefresh = Utils.castView(view, R.id.buy_refresh, "field 'buyRefresh'", TextView.class);
    viewBuyRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buy_refresh();
      }
    });
    // This tap runs add, restart or stop according to the activity's timer state.
    view = Utils.findRequiredView(source, R.id.addTimer_tv, "field 'addTimerTv' and method 'addTimer_tv'");
    target.addTimerTv = Utils.castView(view, R.id.addTimer_tv, "field 'addTimerTv'", TextView.class);
    viewAddTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTimer_tv();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because the field is cleared before the activity's views are
    // released.
    SettingAutoRefreshTimerActivity target = this.target;
    // A second unbind call throws instead of failing on the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.back = null;
    target.titleTv = null;
    target.topTimeTv = null;
    target.topTimeMoreIv = null;
    target.llTopTime = null;
    target.endTimeTv = null;
    target.endTimeMoreIv = null;
    target.recommendLl = null;
    target.rateTv = null;
    target.rateMoreIv = null;
    target.refreshFrequencyLl = null;
    target.radio1 = null;
    target.radio2 = null;
    target.rgRepeat = null;
    target.refreshCountTv = null;
    target.buyRefresh = null;
    target.addTimerTv = null;

    // Removing each listener breaks its reference to the activity, and clearing the field drops
    // the view itself.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTopTime.setOnClickListener(null);
    viewTopTime = null;
    viewTopTimeMore.setOnClickListener(null);
    viewTopTimeMore = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewEndTimeMore.setOnClickListener(null);
    viewEndTimeMore = null;
    viewRate.setOnClickListener(null);
    viewRate = null;
    viewRateMore.setOnClickListener(null);
    viewRateMore = null;
    viewBuyRefresh.setOnClickListener(null);
    viewBuyRefresh = null;
    viewAddTimer.setOnClickListener(null);
    viewAddTimer = null;
  }
}
