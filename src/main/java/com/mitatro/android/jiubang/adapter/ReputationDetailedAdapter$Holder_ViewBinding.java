/*
 * Connects a reputation-detail row Holder to the three text views in its row, and later releases
 * them. The constructor finds each view by id with ButterKnife's required lookup, which throws
 * when a view is missing or has another type. unbind nulls those fields once.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class ReputationDetailedAdapter$Holder_ViewBinding implements Unbinder {
  public ReputationDetailedAdapter.Holder target;

  public ReputationDetailedAdapter$Holder_ViewBinding(ReputationDetailedAdapter.Holder target,
      View source) {
    this.target = target;

    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReputationDetailedAdapter.Holder target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkTv = null;
    target.dateTv = null;
    target.valueTv = null;
  }
}
