/*
 * Builds the report center, which has two pages of TipOffListFragment: reports filed against the
 * user and reports the user filed. The two pages are told apart only by their isPlaintiff flag.
 * initView creates the pages and names the tabs. It then starts loading the report system notices
 * and resets the unread report counter to zero. Activity results are handed to AppUtils for image
 * selection, and the notice loader is torn down in onDestroy.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.util2.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.mitatro.android.jiubang.R;
import com.tencent.qcloud.tim.uikit.UnReadManager;
import com.tencent.qcloud.tim.uikit.config.SysUserConfig;

import app.manager.report.TipOffListFragment;
import app.share.SystemNoticeLoader;
import app.ui.pager.TabPagerAdapter;
import app.ui.base.BaseFragment;
import app.net.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报中心
 */
public class TipOffActivity extends BaseActivity {
	
	@BindView(R.id.tabLayout)
	public TabLayout tabLayout;
	@BindView(R.id.viewpager)
	public ViewPager viewpager;
	
	/**
	 * The order of this list is the tab order, and the tab titles below depend on it.
	 */
	public List<BaseFragment> fragments = new ArrayList<>();
	
	public TipOffListFragment myReportFragment; // 我举报的
	
	public TipOffListFragment reportedMeFragment; // 举报我的
	
	public SystemNoticeLoader reportNoticeHelper; // 举报系统消息
	
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_tip_off;
	}
	
	@Override
	public BasePresenter createPresenter() {
		// There is no presenter; the fragments and the notice loader do the loading.
		return null;
	}
	
	@Override
	public void initListener() {
	}
	
	@Override
	public void initView() {
		// Clearing first stops a repeated initView from adding duplicate pages.
		fragments.clear();
		
		// Page 0 lists reports against this user (isPlaintiff false). Page 1 lists the user's own
		// reports (isPlaintiff true).
		fragments.add(reportedMeFragment = new TipOffListFragment()); //举报我的
		reportedMeFragment.isPlaintiff = false;
		
		fragments.add(myReportFragment = new TipOffListFragment()); //我举报的
		myReportFragment.isPlaintiff = true;
		
		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
		viewpager.setAdapter(adapter);
		tabLayout.setupWithViewPager(viewpager);
		
		// The titles are set after setupWithViewPager, because that call creates the tabs from the
		// adapter. Indices 0 and 1 must match the order in which the fragments were added.
		tabLayout.getTabAt(0).setText("举报我的");
		tabLayout.getTabAt(1).setText("我举报的");
		
		reportNoticeHelper = new SystemNoticeLoader();
		// Notices are loaded for the report system account, whose id comes from SysUserConfig.
		reportNoticeHelper.loadChatNotices(SysUserConfig.REPORT_NOTICE.getId());
		// Opening this screen counts as reading the reports, so the unread badge count goes to 0.
		UnReadManager.getInstance().setUnreadReport(0);
	}
	
	@Override
	public void initData() {
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result, whatever its request code, is passed to AppUtils.onImageSelectedResult
		// after the base handling.
		AppUtils.onImageSelectedResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onDestroy() {
		// The null check covers a destroy that happens before initView has created the loader.
		if(reportNoticeHelper != null) {
			reportNoticeHelper.destroyChat2();
		}
		super.onDestroy();
	}
}
