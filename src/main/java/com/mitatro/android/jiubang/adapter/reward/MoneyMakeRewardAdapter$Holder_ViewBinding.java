/*
 * Fills the reward row Holder's four view fields from a row view and empties them on unbind. The
 * constructor finds each required child by id and type and keeps the holder. unbind clears the
 * fields and the kept holder, so calling it twice throws IllegalStateException.
 */
package com.mitatro.android.jiubang.adapter.reward;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.Utils;

public class MoneyMakeRewardAdapter$Holder_ViewBinding implements Unbinder {
  public MoneyMakeRewardAdapter.Holder holder;

  public MoneyMakeRewardAdapter$Holder_ViewBinding(MoneyMakeRewardAdapter.Holder holder,
      View source) {
    this.holder = holder;

    holder.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    holder.targetTv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'targetTv'", TextView.class);
    holder.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    holder.rewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'rewardTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyMakeRewardAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields is what makes a repeated unbind fail the null check
    // above.
    this.holder = null;

    holder.numTv = null;
    holder.targetTv = null;
    holder.progressbar = null;
    holder.rewardTv = null;
  }
}
