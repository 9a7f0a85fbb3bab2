/*
 * On construction, checks that the source view holds a ConstraintLayout with id top_bg and throws
 * otherwise. Nothing is assigned to the GameFragment, and unbind throws whenever it is called.
 */
package com.mitatro.android.jiubang.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class GameFragment_ViewBinding implements Unbinder {
  public GameFragment target;

  public GameFragment_ViewBinding(GameFragment target, View source) {
    this.target = target;

    // GameFragment 中没有对应的 topBg 字段
    ConstraintLayout topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
