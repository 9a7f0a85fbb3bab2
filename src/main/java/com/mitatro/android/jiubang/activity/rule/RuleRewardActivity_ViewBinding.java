/*
 * ButterKnife binding for RuleRewardActivity. The constructor stores the required rule_1 TextView
 * in target.rule1 and makes the back view finish the activity. unbind clears rule1, detaches the
 * back listener, and rejects a second call.
 */
package com.mitatro.android.jiubang.activity.rule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RuleRewardActivity_ViewBinding implements Unbinder {
  public RuleRewardActivity target;

  public View backView;

  public RuleRewardActivity_ViewBinding(final RuleRewardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rule_1 is missing or is not a TextView.
    target.rule1 = Utils.findRequiredViewAsType(source, R.id.rule_1, "field 'rule1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The click is debounced, so rapid repeat taps are dropped.
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing rule1 after the field is nulled.
    RuleRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule1 = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
