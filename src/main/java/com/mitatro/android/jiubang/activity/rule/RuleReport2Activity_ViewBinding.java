/*
 * ButterKnife binding for RuleReport2Activity. It finds the required back view and sets a
 * debounced click that finishes the activity; unbind removes that click and clears both fields.
 */
package com.mitatro.android.jiubang.activity.rule;

import android.view.View;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RuleReport2Activity_ViewBinding implements Unbinder {
  public RuleReport2Activity target;

  public View backView;

  public RuleReport2Activity_ViewBinding(final RuleReport2Activity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no R.id.back view.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    // This guard makes a repeated unbind fail instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
