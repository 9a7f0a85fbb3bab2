/*
 * Fills MyTaskActivity's tab bar and pager fields from the inflated layout and attaches debounced
 * click handlers to two views. Tapping back finishes the activity. Tapping the title's right text
 * opens the rule menu, anchored to that text view. unbind nulls the fields, detaches both
 * listeners and may run only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class MyTaskActivity_ViewBinding implements Unbinder {
  public MyTaskActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners; the activity has no fields
   * of its own for them.
   */
  public View viewBack;

  public View viewTitleRight;

  public MyTaskActivity_ViewBinding(final MyTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", QMUITabSegment.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // findRequiredView fails at bind time if the layout has no view with this id, so every layout
    // used by this activity needs a back view.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anchor is looked up again by id on the activity; it is the same view that is stored
        // in viewTitleRight.
        AppUtils.showRuleMenu(target,target.findViewById(R.id.title_right_tv));
      }
    });
  }

  @Override
  public void unbind() {
    MyTaskActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException, so the cleanup
    // below runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }

}
