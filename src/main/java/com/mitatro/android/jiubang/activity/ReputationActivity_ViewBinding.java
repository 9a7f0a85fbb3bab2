/*
 * Binds ReputationActivity's RecyclerView and two click targets: the back control finishes the
 * activity and the title's right text opens RuleReputationActivity. unbind clears the field and
 * both listeners, and throws if called twice.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.rule.RuleReputationActivity;

import app.util.ActivityUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReputationActivity_ViewBinding implements Unbinder {
  public ReputationActivity target;

  public View backView;

  /**
   * Kept so unbind can detach the rules click listener.
   */
  public View titleRightView;

  public ReputationActivity_ViewBinding(final ReputationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    titleRightView = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
    titleRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor argument rather than the field, so it keeps working until
        // unbind removes this listener.
        ActivityUtils.startActivity(target, RuleReputationActivity.class);
      }
    });
  }

  @Override
  public void unbind() {
    ReputationActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
