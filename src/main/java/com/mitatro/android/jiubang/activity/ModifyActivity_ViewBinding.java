/*
 * Binds ModifyActivity's input field and title, and wires its two buttons. Confirm returns the
 * typed text as an OK result unless the field is empty, and back returns a cancelled result.
 * unbind clears the fields and listeners, and throws if called twice.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util.ToastUtils;

public class ModifyActivity_ViewBinding implements Unbinder {
  public ModifyActivity target;

  public View fixView;

  public View backView;

  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    View view;
    target.ed_modify = Utils.findRequiredViewAsType(source, R.id.ed_modify, "field 'ed_modify'", EditText.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fix_tv, "method 'fix_tv'");
    fixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ModifyActivity activity = target;
        // Empty input keeps the screen open and shows a toast that starts with the activity's
        // label. If no label was passed, the toast starts with "null".
        if (TextUtils.isEmpty(activity.ed_modify.getText())) {
          ToastUtils.showToast(activity.target + "不能为空");
        } else {
          Intent intent = new Intent();
          intent.putExtra("result", activity.ed_modify.getText().toString());
          // -1 is Activity.RESULT_OK, and the caller reads the text from the "result" extra.
          activity.setResult(-1, intent);
          activity.finish();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ModifyActivity activity = target;
        // 0 is Activity.RESULT_CANCELED, sent without data.
        activity.setResult(0);
        activity.finish();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_modify = null;
    target.title_tv = null;

    fixView.setOnClickListener(null);
    fixView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
