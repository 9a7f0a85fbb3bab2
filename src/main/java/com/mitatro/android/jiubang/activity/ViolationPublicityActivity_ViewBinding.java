/*
 * Binder for ViolationPublicityActivity that binds no fields and only makes the R.id.back view
 * finish the activity, undoing this in unbind.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViolationPublicityActivity_ViewBinding implements Unbinder {
  public ViolationPublicityActivity target;

  public View backView;

  public ViolationPublicityActivity_ViewBinding(ViolationPublicityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class that refers to target, and the view
    // reference is then released.
    backView.setOnClickListener(null);
    backView = null;
  }
}
