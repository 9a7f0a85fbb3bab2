/*
 * Shows the invitation screen from fragment_invitation and starts the frame animation behind
 * clickanim_iv once its views are found; it needs no presenter and sets no listeners or data
 * itself.
 */
package com.mitatro.android.jiubang.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;

import app.ui.base.BaseFragment;
import app.ui.mvp.BasePresenter;

/**
 * 邀请码
 */
public class InvitationFragment extends BaseFragment {
  @BindView(R.id.clickanim_iv)
  public ImageView clickanim_iv;
  @BindView(R.id.QRCode_iv)
  public FrameLayout QRCode_iv;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_invitation;
  }

  @Override
  public void initListeners() {

  }

  @Override
  public void initData() {

  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  /**
   * The cast throws if clickanim_iv's background is not an AnimationDrawable.
   */
  @Override
  public void findViews() {
    ((AnimationDrawable) clickanim_iv.getBackground()).start();
  }
}
