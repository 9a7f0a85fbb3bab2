/*
 * Looks up the eight views the fragment declares and assigns them to its fields. unbind sets them
 * back to null and can run only once, since it clears target first and throws when target is
 * already null. No listeners are wired, so there is nothing else to undo. Each lookup throws
 * through Butter Knife's Utils when the view is missing from the layout or has another type.
 */
package com.mitatro.android.jiubang.fragment.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.view.RewardView;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;

import butterknife.internal.Utils;

public class FragmentMoneyMakeReward_ViewBinding implements Unbinder {
  public FragmentMoneyMakeReward target;

  public FragmentMoneyMakeReward_ViewBinding(FragmentMoneyMakeReward target, View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking any of these ids fails at bind time.
    target.bottomTv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottomTv'", TextView.class);
    target.reward1 = Utils.findRequiredViewAsType(source, R.id.reward1, "field 'reward1'", RewardView.class);
    target.reward2 = Utils.findRequiredViewAsType(source, R.id.reward2, "field 'reward2'", RewardView.class);
    target.reward3 = Utils.findRequiredViewAsType(source, R.id.reward3, "field 'reward3'", RewardView.class);
    target.receiveTv = Utils.findRequiredViewAsType(source, R.id.receive_tv, "field 'receiveTv'", TextView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.emptyRecyclerView = Utils.findRequiredViewAsType(source, R.id.emptyRecyclerView, "field 'emptyRecyclerView'", EmptyRecyclerView.class);
    target.activity_time_tv = Utils.findRequiredViewAsType(source, R.id.activity_time_tv, "field 'activity_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMoneyMakeReward target = this.target;
    // A second call throws because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in a different order than they are bound, which is harmless since nothing
    // here reads them.
    target.reward1 = null;
    target.reward2 = null;
    target.reward3 = null;
    target.emptyTv = null;
    target.emptyRecyclerView = null;
    target.activity_time_tv = null;
    target.bottomTv = null;
    target.receiveTv = null;
  }
}
