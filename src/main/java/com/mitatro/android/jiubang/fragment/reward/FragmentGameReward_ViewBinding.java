package com.mitatro.android.jiubang.fragment.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import d.c.c_2;

/**
 * The constructor always ends in a throw after looking up bottom_tv, and a() always throws
 * IllegalStateException.
 */
public class FragmentGameReward_ViewBinding implements Unbinder {
  public FragmentGameReward target;

  public FragmentGameReward_ViewBinding(FragmentGameReward target, View source) {
    this.target = target;

    TextView bottomTv = c_2.d(source, R.id.bottom_tv, "field 'bottomTv'", TextView.class);
    throw null;
  }

  @Override
  public void a() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
