/*
 * Fills a RewardView's topTv and bottomTv from the given source view, and clears them again
 * through unbind, which may run only once.
 */
package com.mitatro.android.jiubang.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class RewardView_ViewBinding implements Unbinder {
  public RewardView target;

  public RewardView_ViewBinding(RewardView target, View source) {
    this.target = target;

    // Throws if either id is missing from source or holds a view of another type.
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    target.bottomTv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottomTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTv = null;
    target.bottomTv = null;
  }
}
