/*
 * Wires the Holder's view fields to child views of one row and clears them again. The constructor
 * looks up each required view by id in the given source view and keeps the holder. unbind nulls
 * the fields and the kept holder, so a second unbind call throws IllegalStateException.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.Utils;

public class ViolationPublicityAdapter$Holder_ViewBinding implements Unbinder {
  public ViolationPublicityAdapter.Holder holder;

  public ViolationPublicityAdapter$Holder_ViewBinding(ViolationPublicityAdapter.Holder holder,
      View source) {
    this.holder = holder;

    // The quoted string names the field in the error raised when the required view is missing or
    // has the wrong type.
    holder.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    holder.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    holder.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    holder.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", ConstraintLayout.class);
    holder.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    ViolationPublicityAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.userTv = null;
    holder.contentTv = null;
    holder.stateTv = null;
    holder.bgLayout = null;
    holder.line = null;
  }
}
