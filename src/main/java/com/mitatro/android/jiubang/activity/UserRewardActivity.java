/*
 * Shows the earning reward center as a segment tab bar above a ViewPager. At present it has one
 * tab and one FragmentMoneyMakeReward page. initView fills the titles and pages. initListener
 * keeps the two in step: a tab selection moves the pager, and a page swipe selects the matching
 * tab. tabTitles and fragments must stay the same length and order, since positions are passed
 * straight between them.
 */
package com.mitatro.android.jiubang.activity;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.fragment.reward.FragmentMoneyMakeReward;
import com.sysaro.android.zxlib.view.tablayout.SegmentTabLayout;

import app.ui.pager.TabPagerAdapter;
import app.ui.base.BaseFragment;
import app.net.base.BasePresenter;
import com.sysaro.android.zxlib.view.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 用户赚钱中心
 */
public class UserRewardActivity extends BaseActivity {
	
	@BindView(R.id.back)
	public FrameLayout back;
	@BindView(R.id.segmentTabLayout)
	public SegmentTabLayout segmentTabLayout;
	@BindView(R.id.viewpager)
	public ViewPager viewpager;
	
	/**
	 * Index i here names page i in fragments.
	 */
	public String[] tabTitles = {"赚钱奖励"};
	public ArrayList<BaseFragment> fragments = new ArrayList<>();
	
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_user_reward;
	}
	
	@Override
	public BasePresenter createPresenter() {
		// There is no presenter; the fragment does its own loading.
		return null;
	}
	
	@Override
	public void initView() {
		// Clearing first stops a repeated initView from adding a duplicate page.
		fragments.clear();
        fragments.add(new FragmentMoneyMakeReward());

        // The tab titles are set separately from the pager, because this tab bar is not linked to
        // the adapter.
        segmentTabLayout.setTabData(tabTitles);
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
	}
	
	@Override
	public void initListener() {
		// Runs after initView has filled both widgets, so each position points to an existing
		// page.
		segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab position is used directly as the page index.
                viewpager.setCurrentItem(position);
            }
            
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Only onPageSelected is needed. The scroll callbacks are left empty.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step with a swiped page.
                segmentTabLayout.setCurrentTab(position);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
	}
	
	@Override
	public void initData() {
	}
}
