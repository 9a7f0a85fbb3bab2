/*
 * Fragment that only inflates fragment_game; all of its setup hooks and its error callback are
 * empty.
 */
package com.mitatro.android.jiubang.fragment;

import com.mitatro.android.jiubang.R;

import app.ui.base.BaseFragment;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.BaseView;

/**
 * Shows fragment_game; it has no presenter.
 */
public class GameFragment extends BaseFragment implements BaseView {

  @Override
  public int getLayoutId() {
    return R.layout.fragment_game;
  }

  @Override
  public BasePresenter createPresenter() {
    // Returns null, so this screen runs without a presenter, and errors passed to onError2 are
    // ignored.
    return null;
  }

  @Override
  public void findViews() {
  }

  @Override
  public void initData() {
  }

  @Override
  public void initListeners() {
  }

  @Override
  public void onError2(int code, String msg) {
  }
}
