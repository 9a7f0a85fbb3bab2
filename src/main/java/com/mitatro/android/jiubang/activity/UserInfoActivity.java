/*
 * Shows a user's shop page, with a header (avatar, name, ID, score), shop statistics, and pager
 * tabs, for the user id passed in the intent. initView builds the pages: a task list for everyone,
 * plus follow and fans lists on one's own page. afterInit loads the data. The own header is built
 * locally from App.userInfo, while another user's header comes back through onSuccess, and shop
 * statistics arrive in showShopInfo. refreshUi redraws from whichever of userFollow and shopInfo
 * is set, so results can arrive in any order. A follow toggle ends in onFollowDone, which reruns
 * afterInit so the button and counts reload.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.ShopInfo;
import com.mitatro.android.jiubang.entity.UserFollow;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.shop.follow.ShopInfoCallback;
import app.shop.follow.UserFollowPresenter;
import app.shop.follow.UserFollowView;
import app.home.FollowListFragment;
import app.home.TaskListFragment3;
import app.ui.pager.TabPagerAdapter;
import app.ui.base.BaseFragment;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import app.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity implements UserFollowView {
	/**
	 * Fields are filled by UserInfoActivity_ViewBinding; splitLine and dataLayout are toggled by
	 * its expand click.
	 */
	@BindView(R.id.my_head_iv)
	public CircleImageView my_head_iv;
	@BindView(R.id.my_name_tv)
	public TextView my_name_tv;
	@BindView(R.id.my_id_tv)
	public TextView my_id_tv;
	@BindView(R.id.follow_tv)
	public TextView follow_tv; //关注
	@BindView(R.id.title_right_tv)
	public TextView title_right_tv;
	@BindView(R.id.title_tv)
	public TextView title_tv;
	@BindView(R.id.progressbar1)
	public ProgressBar progressbar1;//进度条
	@BindView(R.id.fraction_tv)
	public TextView fractionTv;//分数
	@BindView(R.id.earnestMoney_tv)
	public TextView earnestMoneyTv;//保证金
	@BindView(R.id.sendTaskCount_tv)
	public TextView sendTaskCountTv;//发布任务数量
	@BindView(R.id.totalTaskCount_tv)
	public TextView totalTaskCountTv;//完成任务数量
	@BindView(R.id.acceptMissionCount_tv)
	public TextView acceptMissionCountTv;//接受任务数量
	@BindView(R.id.reportedCount_tv)
	public TextView reportedCountTv;//被举报数量
	@BindView(R.id.reportCount_tv)
	public TextView reportCountTv;//举报别人数量
	@BindView(R.id.fansCount_tv)
	public TextView fansCountTv;//粉丝数量
	@BindView(R.id.data_layout)
	public LinearLayout dataLayout;
	@BindView(R.id.expansion_tv)
	public TextView expansionTv;//展开/收起
	@BindView(R.id.viewpager)
	public ViewPager viewpager;
	@BindView(R.id.tabLayout)
	public TabLayout tabLayout;
	@BindView(R.id.splitLine)
	public View splitLine;//分隔线
	
	public List<BaseFragment> fragments = new ArrayList<>();
	
	
	public TaskListFragment3 taskFragment;
	public FollowListFragment followFragment;
	public FollowListFragment fansFragment;
	
	/**
	 * Set from the "userId" extra, and equal to -1 when the extra is absent.
	 */
	public Integer userId;
	
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_myinfo;
	}
	
	@Override
	public BasePresenter createPresenter() {
		return new UserFollowPresenter(this);
	}
	
	@Override
	public void initView() {
		// 获取用户id
		userId = getIntent().getIntExtra("userId", -1);
		// Unboxing makes this a numeric compare. A missing id shows a toast and skips building the
		// pages.
		if(userId == -1) {
			ToastUtils.showToast("用户信息错误");
			return;
		}
		
        fragments.clear();
        fragments.add(taskFragment = new TaskListFragment3());
        // The shown user's id is handed to the task page through its categoryId field.
        taskFragment.categoryId = userId;
        
        // The ids are compared as strings, e.g. userId 42 becomes "42" to match App.userInfo's id.
        boolean isSelf = App.userInfo.getId().equals("" + userId);
        
        // Follow (followType 1) and fans (followType 2) pages exist only on one's own page.
        if (isSelf) {
            fragments.add(followFragment = new FollowListFragment());
            followFragment.followType = 1;
            fragments.add(fansFragment = new FollowListFragment());
            fansFragment.followType = 2;
        }
        
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        
        // Tab 0 always exists. Tabs 1 and 2 exist only on one's own page, which is why those
        // titles sit inside the same isSelf check.
        tabLayout.getTabAt(0).setText("    任务    ");
        if (isSelf) {
            tabLayout.getTabAt(1).setText("    关注    ");
            tabLayout.getTabAt(2).setText("    粉丝    ");
            tabLayout.setVisibility(View.VISIBLE);
        } else {
        	// 隐藏tab布局
            tabLayout.setVisibility(View.GONE);
        }
        
        // At this point userFollow and shopInfo are normally still null, so this draws nothing
        // until data arrives.
        refreshUi();
	}
	
	@Override
	public void afterInit() {
		// 店铺信息
		UserFollowPresenter followPresenter = (UserFollowPresenter) presenter;
		// Requests the shop statistics for this user, with the result handled by a
		// ShopInfoCallback built on the presenter.
		AppUtils.subscribeResult(followPresenter.model.getShopInfo(userId), new ShopInfoCallback(followPresenter));
		
		// For one's own page the header is built from local data without a request. For others,
		// loadBaseShowInfo fetches it and the result lands in onSuccess.
		if (("" + userId).equals(App.userInfo.getId())) {
			// 自己则完整数据
			userFollow = ownFollow();
			refreshUi();
        } else {
            // 他人只需加载展示的数据
            ((UserFollowPresenter) presenter).loadBaseShowInfo(userId);
        }
        
        
	}
	
	/** The header of your own page, from App.userInfo. */
	public UserFollow ownFollow() {
		// Copies the id, VIP level, nickname, avatar and score. The follow flag is left at the
		// entity's default, which the own page never shows.
		UserFollow follow = new UserFollow();
		follow.setId(App.userInfo.getId());
		follow.setVipLevel(App.userInfo.getVipLevel());
		follow.setNickName(App.userInfo.getNickName());
		follow.setAvatar(App.userInfo.getAvatar());
		follow.setScore(App.userInfo.getScore());
		return follow;
	}
	
	@Override
	public void initListener() {
	}
	
	@Override
	public void initData() {
	}
	
	public void onBack(View view) {
		finish();
	}
	
	/**
	 * Null until the header data is loaded. refreshUi skips the whole header section while it is
	 * null.
	 */
	public UserFollow userFollow;
	
	// 更新Ui数据
	public final void refreshUi() {
		
		if (userFollow != null) {
			Glide.with(UserInfoActivity.this)
			.load(userFollow.getAvatar())
			.apply(new RequestOptions().placeholder(R.mipmap.test_head))
			.into(my_head_iv);
			my_name_tv.setText(userFollow.getNickName());
			// The ID is shown with a prefix, e.g. id 42 is shown as "ID:42".
			my_id_tv.setText(StringUtil.newBuilder("ID:").append(userFollow.getId()).toString());
			
			// 是自己
			if (userFollow.getId().equals(App.userInfo.getId())) {
				// INVISIBLE keeps the button's space in the layout, while the settings entry is
				// shown instead.
				follow_tv.setVisibility(View.INVISIBLE);
				findViewById(R.id.setting_info_tv).setVisibility(View.VISIBLE);
				title_right_tv.setVisibility(View.GONE);
				title_tv.setText("我的店铺");
			} else {
				title_right_tv.setVisibility(View.GONE);
				// 关注、取消关注
				follow_tv.setVisibility(View.VISIBLE);
				title_tv.setText(userFollow.getNickName() + "的" + "店铺");
				// The label shows the action a tap will take. The binding's click sends 2 when
				// already followed and 1 otherwise.
				if (userFollow.isFollow()) {
					follow_tv.setText("取消关注");
				} else {
					follow_tv.setText("+关注");
				}
			}
			
			//分数进度条
			progressbar1.setProgress(userFollow.getScore());
			//分数
			fractionTv.setText(userFollow.getScore() + "/" + (userFollow.getScore() >= 0 ? AppUtils.roundUpAmount(userFollow.getScore()) : 0));
		}
		
		// Drawn independently of the header, so shop statistics may appear before or after the
		// user data.
		if(shopInfo != null) {
			// Trailing zeros are stripped from the credit money before it is shown.
			earnestMoneyTv.setText(String.valueOf(AppUtils.stripTrailingZeros(shopInfo.getCreditMoney())));
			//发布任务数量
			sendTaskCountTv.setText(String.valueOf(shopInfo.getPublishTaskNum()));
			//完成任务数量
			totalTaskCountTv.setText(String.valueOf(shopInfo.getMyTaskOverCount()));
			//接受任务数量
			acceptMissionCountTv.setText(String.valueOf(shopInfo.getOverTaskNum()));
			//被举报数量
			reportedCountTv.setText(String.valueOf(shopInfo.getReported()));
			//举报别人数量
			reportCountTv.setText(String.valueOf(shopInfo.getReport()));
			//粉丝数量
			fansCountTv.setText("粉丝数:" + shopInfo.getFansNum());
		}
	}
	
	public void settingInfo(View view) {
		startActivity(new Intent(this, SettingInfoActivity.class));
	}
	
	
	@Override
	public void onEventMsg(EventMsg msg) {
		// After the user's own profile is updated, the header is rebuilt from App.userInfo. Only
		// one's own page is rebuilt; another user's page is just redrawn.
		if ("USER_UPDATE_OK".equals(msg.msg)) {
			if (userFollow != null && userFollow.getId().equals(App.userInfo.getId())) {
				userFollow = ownFollow();
			}
			refreshUi();
		}
	}
	
	public ShopInfo shopInfo; //店铺信息
	
	/**
	 * 显示店铺信息
	 */
	@Override
	public void showShopInfo(ShopInfo shopInfo) {
		// The shop info is stored before refreshUi, which reads the field rather than the
		// argument.
		this.shopInfo = shopInfo;
		refreshUi();
	}

	
	@Override
	public boolean isTranslucentStatusBar() {
		return true;
	}
	
	@Override
	public void onSuccess(UserFollow result) {
		((LoadingDialog) loadingDialog).cancel();
		// Another user's header replaces any earlier one, and refreshUi redraws the follow label
		// from its follow flag.
		userFollow = result;
		refreshUi();
	}
	
	@Override
	public void onFollowDone() {
		((LoadingDialog) loadingDialog).cancel();
		// Reloads the shop info and the header, so the follow label and counts reflect the new
		// state.
		afterInit();
	}
	
	@Override
	public void onComplete() {
		((LoadingDialog) loadingDialog).setMessage("加载中...");
		((LoadingDialog) loadingDialog).show();
	}
	
	@Override
	public void onError2(int code, String msg) {
		
		((LoadingDialog) loadingDialog).cancel();
		// Without a network a fixed message is shown. With a network, code -1 is silent and any
		// other code shows the server's msg.
		if (!ToastUtils.isNetworkAvailable(this)) {
			ToastUtils.showToast("网络连接失败");
		} else {
			if (code != -1) {
				ToastUtils.showToast(msg);
			}
		}
	}
}
