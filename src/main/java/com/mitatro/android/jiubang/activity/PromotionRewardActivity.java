/*
 * Hosts a FragmentPromotionReward inside content_layout and exposes the back frame as a field.
 * There is no presenter or data loading at this level.
 */
package com.mitatro.android.jiubang.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.fragment.reward.FragmentPromotionReward;

import app.net.base.BasePresenter;

public class PromotionRewardActivity extends BaseActivity {
    public FragmentPromotionReward rewardFragment;

    /**
     * The generated binding fills this field and also attaches a listener to it that finishes the
     * activity.
     */
    @BindView(R.id.back)
    public FrameLayout back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_reward;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        rewardFragment = new FragmentPromotionReward();
        // replace swaps out any fragment already in content_layout, and commit queues the
        // transaction rather than running it immediately.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, rewardFragment).commit();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
