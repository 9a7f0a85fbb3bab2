/*
 * Binds every header, statistic and pager view of UserInfoActivity and handles two clicks. The
 * follow button asks the presenter to follow or unfollow. The expand label shows or hides the
 * statistics block and its divider. unbind() clears every bound field and both listeners, and it
 * throws if called twice.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shop.follow.UserFollowPresenter;

/**
 * 用户信息视图
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind(). The click handlers read it through the captured constructor
	 * parameter, not this field.
	 */
	public UserInfoActivity target;
	
	/**
	 * Kept so that unbind() can detach the listeners from these views.
	 */
	public View followView;//关注/取消关注
	public View expansionView;//展开/收起
	
	public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
		this.target = target;
		
		target.viewpager = Utils.findRequiredViewAsType(source,
		R.id.viewpager, "field 'viewpager'", ViewPager.class); //viewpager
		target.tabLayout = Utils.findRequiredViewAsType(source,
		R.id.tabLayout, "field 'tabLayout'", TabLayout.class); //tab布局
		target.title_tv = Utils.findRequiredViewAsType(source,
		R.id.title_tv, "field 'title_tv'", TextView.class); //标题
		target.my_head_iv = Utils.findRequiredViewAsType(source,
		R.id.my_head_iv, "field 'my_head_iv'", CircleImageView.class); //个人头像
		target.my_name_tv = Utils.findRequiredViewAsType(source,
		R.id.my_name_tv, "field 'my_name_tv'", TextView.class); //个人名字
		target.my_id_tv = Utils.findRequiredViewAsType(source,
		R.id.my_id_tv, "field 'my_id_tv'", TextView.class); //个人ID
		// The follow view is needed both as a field and for its click, so it is looked up once and
		// then cast to TextView. The cast throws if the layout uses another class.
		followView = Utils.findRequiredView(source, //关注
		R.id.follow_tv, "field 'follow_tv' and method 'follow_tv'");
		target.follow_tv = Utils.castView(followView,
		R.id.follow_tv, "field 'follow_tv'", TextView.class);
		followView.setOnClickListener(new DebouncingOnClickListener() {
			// Sends 2 when already followed and 1 otherwise. It relies on userFollow and the
			// presenter being set before the first tap, and the result arrives in onFollowDone.
			@Override
			public void doClick(View p) {
				((UserFollowPresenter)target.presenter).follow(target.userId, target.userFollow.isFollow() ? 2 : 1);
				
			}
		});
		target.progressbar1 =
				Utils.findRequiredViewAsType(source,
				R.id.progressbar1, "field 'progressbar1'", ProgressBar.class); //进度条
		target.fractionTv = Utils.findRequiredViewAsType(source,
		R.id.fraction_tv, "field 'fractionTv'", TextView.class); //分数
		target.title_right_tv = Utils.findRequiredViewAsType(source,
		R.id.title_right_tv, "field 'title_right_tv'", TextView.class);
		
		target.earnestMoneyTv = Utils.findRequiredViewAsType(source,
		R.id.earnestMoney_tv,"field 'earnestMoneyTv'",TextView.class); //保证金
		target.sendTaskCountTv = Utils.findRequiredViewAsType(source,
		R.id.sendTaskCount_tv,"field 'sendTaskCountTv'",TextView.class); //发布任务数量
		target.totalTaskCountTv = Utils.findRequiredViewAsType(source,
		R.id.totalTaskCount_tv,"field 'totalTaskCountTv'",TextView.class); //完成任务数量
		target.acceptMissionCountTv = Utils.findRequiredViewAsType(source,
		R.id.acceptMissionCount_tv,"field 'acceptMissionCountTv'",TextView.class); //接受任务数量
		target.reportedCountTv = Utils.findRequiredViewAsType(source,
		R.id.reportedCount_tv,"field 'reportedCountTv'",TextView.class); //被举报数量
		target.reportCountTv = Utils.findRequiredViewAsType(source,
		R.id.reportCount_tv,"field 'reportCountTv'",TextView.class); //举报别人数量
		target.fansCountTv = Utils.findRequiredViewAsType(source,
		R.id.fansCount_tv,"field 'fansCountTv'",TextView.class); //粉丝数量
		
		target.dataLayout = Utils.findRequiredViewAsType(source,
		R.id.data_layout,"field 'dataLayout'",LinearLayout.class); //数据列表
		
		expansionView = Utils.findRequiredView(source, //展开
		R.id.expansion_tv, "field 'expansionTv' and method 'expansion_tv'");
		target.expansionTv = Utils.castView(expansionView,
		R.id.expansion_tv, "field 'expansionTv'",TextView.class);
		expansionView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				// The current label decides the action. "展开" shows the divider and statistics and
				// switches to "收起", while any other text hides them and switches back.
				if (target.expansionTv.getText().toString().equals("展开")) {
					target.splitLine.setVisibility(View.VISIBLE);
					target.dataLayout.setVisibility(View.VISIBLE);
					target.expansionTv.setText("收起");
				} else {
					target.splitLine.setVisibility(View.GONE);
					target.dataLayout.setVisibility(View.GONE);
					target.expansionTv.setText("展开");
				}
			}
		});
		
		// Bound after the expand listener is attached, which works because no click can run before
		// the constructor returns.
		target.splitLine = Utils.findRequiredView(source,
		R.id.splitLine,"field 'splitLine'");//分隔线
	}
	
	@Override
	public void unbind() {
		// A local copy keeps the activity reachable while all twenty fields are cleared. A second
		// call throws.
		UserInfoActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		this.target = null;
		
		target.viewpager = null;
		target.tabLayout = null;
		target.title_tv = null;
		target.my_head_iv = null;
		target.my_name_tv = null;
		target.my_id_tv = null;
		target.follow_tv = null;
		target.progressbar1 = null;
		target.fractionTv = null;
		target.title_right_tv = null;
		target.earnestMoneyTv = null;
		target.sendTaskCountTv = null;
		target.totalTaskCountTv = null;
		target.acceptMissionCountTv = null;
		target.reportedCountTv = null;
		target.reportCountTv = null;
		target.fansCountTv = null;
		target.dataLayout = null;
		target.expansionTv = null;
		target.splitLine = null;
		
		// Detaching the listeners drops the anonymous classes that hold the activity.
		followView.setOnClickListener(null);
		followView = null;
		expansionView.setOnClickListener(null);
		expansionView = null;
	}
}
