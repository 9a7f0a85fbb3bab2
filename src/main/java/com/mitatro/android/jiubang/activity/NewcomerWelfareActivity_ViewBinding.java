/*
 * Binds NewcomerWelfareActivity's list, bottom button and countdown view to the inflated layout.
 * Tapping the bottom button opens EverydayWelfareActivity, and tapping back finishes the activity.
 * Both handlers are debounced, so rapid repeat taps are dropped. unbind nulls the three fields and
 * detaches both listeners, and it may run only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.mitatro.android.jiubang.R;

import app.util.ActivityUtils;

public class NewcomerWelfareActivity_ViewBinding implements Unbinder {
  public NewcomerWelfareActivity target;

  /**
   * Kept so unbind can remove the click listener from the bottom button.
   */
  public View viewBottom;

  /**
   * Kept so unbind can remove the back listener.
   */
  public View viewBack;

  public NewcomerWelfareActivity_ViewBinding(final NewcomerWelfareActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The bottom view is looked up once. It is used both as the click source and, after castView
    // checks that it is a Button, as the activity's bottom field.
    view = Utils.findRequiredView(source, R.id.bottom, "field 'bottom' and method 'bottom'");
    target.bottom = Utils.castView(view, R.id.bottom, "field 'bottom'", Button.class);
    viewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target, EverydayWelfareActivity.class);
      }
    });
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    NewcomerWelfareActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.countdownView = null;
    target.bottom = null;

    viewBottom.setOnClickListener(null);
    viewBottom = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
