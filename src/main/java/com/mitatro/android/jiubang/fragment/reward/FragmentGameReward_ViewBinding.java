package com.mitatro.android.jiubang.fragment.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.Utils;

/**
 * The constructor always ends in a throw after looking up bottom_tv, and unbind() always throws
 * IllegalStateException.
 */
public class FragmentGameReward_ViewBinding implements Unbinder {
  public FragmentGameReward target;

  public FragmentGameReward_ViewBinding(FragmentGameReward target, View source) {
    this.target = target;

    TextView bottomTv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottomTv'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
