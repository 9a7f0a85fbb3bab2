/*
 * Wires SystemAnnouncementActivity's back view to finish the activity through a debouncing click
 * listener. The bound view is kept in viewBack so unbind can detach the listener; unbind throws
 * IllegalStateException once bindings are cleared.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class SystemAnnouncementActivity_ViewBinding implements Unbinder {
  public SystemAnnouncementActivity target;

  public View viewBack;

  public SystemAnnouncementActivity_ViewBinding(final SystemAnnouncementActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    SystemAnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before detaching, so a repeated unbind fails at the null check above.
    this.target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
