/*
 * Fragment for the reward view contract whose lifecycle hooks and RewardView2 callbacks all have
 * empty bodies: createPresenter returns null, getLayoutId returns 0, and the shown methods neither
 * read nor change any state.
 */
package com.mitatro.android.jiubang.fragment.reward;

import com.mitatro.android.jiubang.entity.reward.Reward;

import f.i.a.a.l.reward.RewardPresenter;
import f.i.a.a.l.reward.RewardView2;
import app.ui.base.BaseFragment;
import app.net.base.BasePresenter;

import java.util.List;

public class FragmentGameReward extends BaseFragment<RewardPresenter> implements RewardView2 {



  @Override
  public RewardPresenter createPresenter() {
    return null;
  }

  @Override
  public void findViews() {

  }

  @Override
  public void initListeners() {

  }

  @Override
  public int getLayoutId() {
    return 0;
  }

  @Override
  public void initData() {

  }

  @Override
  public void showRewards(List<Reward> list) {

  }

  @Override
  public void showResult(Object result) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void onError2(int code, String msg) {

  }
}
