/*
 * Wires the two clickable views of the business screen to their handlers, and clears them again in
 * unbind. Back finishes the activity. The save button asks for external-storage write and read
 * permissions through RxPermissions and hands the result to BusinessIconConsumer. The listeners
 * capture the activity, so unbind removes them.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.listeners.BusinessIconConsumer;

public class BusinessActivity_ViewBinding implements Unbinder {
  public BusinessActivity target;

  public View backView;

  public View saveBtnView;

  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'save_btn'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // RxPermissions is built on the activity itself. Its result stream goes to
        // BusinessIconConsumer, which receives the combined outcome for both permissions.
        new RxPermissions(target)
            .request("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")
            .subscribe(new BusinessIconConsumer(target));
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
