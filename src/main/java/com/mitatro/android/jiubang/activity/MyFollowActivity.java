/*
 * Shows two tabs in a ViewPager, each holding a FollowListFragment. The first fragment has
 * followType 1 and the second has followType 2, and the tabs are named after the pager is
 * attached. No presenter, listeners or data loading are set up in this class.
 */
package com.mitatro.android.jiubang.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.mitatro.android.jiubang.R;

import app.home.FollowListFragment;
import app.ui.pager.TabPagerAdapter;
import app.ui.base.BaseFragment;
import app.net.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    //关注，粉丝
    public FollowListFragment firstFragment,secondFragment;

    public List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        // The list is emptied first, so a repeated initView does not append a third and a fourth
        // fragment.
        fragments.clear();
        firstFragment = new FollowListFragment();
        firstFragment.followType = 1;
        fragments.add(firstFragment);
        secondFragment = new FollowListFragment();
        secondFragment.followType = 2;
        fragments.add(secondFragment);
        TabPagerAdapter mAdapter = new TabPagerAdapter( getSupportFragmentManager(),fragments);
        viewpager.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles have to be set
        // afterwards. getTabAt(0) and getTabAt(1) exist only because the adapter holds exactly two
        // fragments.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.getTabAt(0).setText("关注");
        tabLayout.getTabAt(1).setText("粉丝");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

}
