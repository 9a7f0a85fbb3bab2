/*
 * Binds TaskTipsDialog's checkbox and both buttons from source, and sends clicks on the two
 * buttons to the dialog's onClick, which tells them apart by identity. The checkbox gets no
 * listener, so only the button views are kept here for unbind to detach. unbind clears all three
 * dialog fields and throws if it is called a second time.
 */
package com.mitatro.android.jiubang.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.checkbox.SmoothCheckBox;

public class TaskTipsDialog_ViewBinding implements Unbinder {
  public TaskTipsDialog target;

  public View button1View;
  public View button2View;

  public TaskTipsDialog_ViewBinding(TaskTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up the view and checks its class, so a missing checkbox,
    // or one of another type, fails during binding.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClick'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", TextView.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", TextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    TaskTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.button1 = null;
    target.button2 = null;

    // Only the two button listeners are removed, because the checkbox never had one.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
  }
}
