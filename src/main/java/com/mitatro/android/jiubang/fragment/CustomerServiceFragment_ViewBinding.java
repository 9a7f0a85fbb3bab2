/*
 * Binds the fragment's chat layout field to the view with id chat_layout, throwing when that view
 * is missing or has another type. unbind nulls the field again.
 */
package com.mitatro.android.jiubang.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.view.CustomerServiceLayout;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
  public CustomerServiceFragment target;

  public CustomerServiceFragment_ViewBinding(CustomerServiceFragment target, View source) {
    this.target = target;

    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", CustomerServiceLayout.class);
  }

  @Override
  public void unbind() {
    CustomerServiceFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatLayout = null;
  }
}
