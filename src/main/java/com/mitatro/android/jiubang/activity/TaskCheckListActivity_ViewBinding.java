/*
 * Binds TaskCheckListActivity's tab bar and pager, and wires the back view to finish the activity
 * through a debouncing click listener. The back view is kept in viewBack so unbind can detach its
 * listener. unbind also clears both view fields and throws IllegalStateException if bindings were
 * already cleared.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class TaskCheckListActivity_ViewBinding implements Unbinder {
  public TaskCheckListActivity target;

  public View viewBack;

  public TaskCheckListActivity_ViewBinding(final TaskCheckListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", QMUITabSegment.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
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
    TaskCheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
