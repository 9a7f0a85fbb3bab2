/*
 * Butter Knife binding for V2GameFragment: the constructor finds R.id.emptyView in the source view
 * and assigns it to target.emptyView, and unbind clears that field.
 */
package com.mitatro.android.jiubang.v2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.EmptyView;

public class V2GameFragment_ViewBinding implements Unbinder {
  public V2GameFragment target;

  @UiThread
  public V2GameFragment_ViewBinding(V2GameFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V2GameFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
  }
}
