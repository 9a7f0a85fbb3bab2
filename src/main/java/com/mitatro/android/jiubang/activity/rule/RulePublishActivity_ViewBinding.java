/*
 * ButterKnife binding for RulePublishActivity. A click on the required back view finishes the
 * activity, and unbind undoes this by removing the listener and nulling target and backView.
 */
package com.mitatro.android.jiubang.activity.rule;

import android.view.View;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RulePublishActivity_ViewBinding implements Unbinder {
  public RulePublishActivity target;

  public View backView;

  public RulePublishActivity_ViewBinding(final RulePublishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // Debouncing suppresses rapid repeat clicks on the back view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
