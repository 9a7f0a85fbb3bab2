/*
 * Butter Knife binder that fills VerificationCodeActivity's three view fields by id from the
 * source view and nulls them again in unbind.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.Utils;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  public VerificationCodeActivity target;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.getcode_tv = Utils.findRequiredViewAsType(source, R.id.getcode_tv, "field 'getcode_tv'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tel_tv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'tel_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // unbind can succeed only once; a second call throws because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getcode_tv = null;
    target.et_code = null;
    target.tel_tv = null;
  }
}
