/*
 * Connects a reward row Holder to its number, target and reward text views and its progress bar,
 * then releases them. Each view is found by id with ButterKnife's required lookup, which throws
 * when one is missing or has another type. unbind nulls all four fields.
 */
package com.mitatro.android.jiubang.adapter.reward;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class GameRewardAdapter$Holder_ViewBinding implements Unbinder {
  public GameRewardAdapter.Holder target;

  public GameRewardAdapter$Holder_ViewBinding(GameRewardAdapter.Holder target, View source) {
    this.target = target;

    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.targetTv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'targetTv'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'rewardTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameRewardAdapter.Holder target = this.target;
    // The target is cleared before the fields, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.targetTv = null;
    target.progressbar = null;
    target.rewardTv = null;
  }
}
