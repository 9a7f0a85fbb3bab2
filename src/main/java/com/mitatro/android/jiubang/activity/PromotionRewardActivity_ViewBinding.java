/*
 * Binds PromotionRewardActivity's back frame and two click actions from its layout. Back finishes
 * the activity, and the title's right-hand text opens RuleRewardActivity. unbind clears the back
 * field and detaches both listeners; it is valid only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.rule.RuleRewardActivity;

import app.util.ActivityUtils;

public class PromotionRewardActivity_ViewBinding implements Unbinder {
  public PromotionRewardActivity target;

  /**
   * Each clickable view is held separately so unbind can clear exactly the listeners it set.
   */
  public View backView;

  public View titleRightView;

  public PromotionRewardActivity_ViewBinding(final PromotionRewardActivity target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method, because this view is stored on the activity
    // and also receives a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    // The right-hand title view is bound only as a click source, without an activity field.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity itself is passed as the starting context for the rules screen.
        ActivityUtils.startActivity(target, RuleRewardActivity.class);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is checked and cleared directly. target.back must be nulled before target itself,
    // or that line would dereference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.back = null;
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    // The rule listener is released too; leaving it would keep the captured activity reachable
    // through the view.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
