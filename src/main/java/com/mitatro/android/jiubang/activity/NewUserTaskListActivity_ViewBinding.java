/*
 * Binds NewUserTaskListActivity's content container and makes the back view finish the activity.
 * DebouncingOnClickListener drops rapid repeat taps. unbind nulls the container field and detaches
 * the back listener, and it may run only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class NewUserTaskListActivity_ViewBinding implements Unbinder {
  public NewUserTaskListActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View viewBack;

  public NewUserTaskListActivity_ViewBinding(final NewUserTaskListActivity target, View source) {
    this.target = target;

    View view;
    // The fragment transaction in initView replaces into this container, so the layout must hold a
    // FrameLayout with this id, or the bind throws.
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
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
    NewUserTaskListActivity target = this.target;
    // Once target is null, any later unbind call throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_layout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
