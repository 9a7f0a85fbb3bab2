/*
 * Binds the et_tel input field of PhoneLoginActivity from its layout and clears it on unbind.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  public PhoneLoginActivity target;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Guards against a second unbind; the local copy lets the field be cleared after the reference
    // is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_tel = null;
  }
}
