/*
 * Binds UserRewardActivity's back button, segment tab bar and pager. It also handles two title bar
 * clicks: back finishes the activity, and the right title text opens RuleTaskRewardActivity.
 * unbind() clears the fields and detaches both listeners, and it throws if the bindings were
 * already cleared.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.rule.RuleTaskRewardActivity;
import com.sysaro.android.zxlib.view.tablayout.SegmentTabLayout;

import app.util.ActivityUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 用户赚钱中心视图
 */
public class UserRewardActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind(), which marks the bindings as cleared.
	 */
	public UserRewardActivity target;
	
	/**
	 * Kept so that unbind() can remove the listeners from these views.
	 */
	public View backView; //返回
	public View titleRightView; // 赚钱规则
	
	public UserRewardActivity_ViewBinding(UserRewardActivity target, View source) {
		this.target = target;
		
		// Back is needed both as a field and for its click, so it is looked up once.
		backView = Utils.findRequiredView(source,
		R.id.back, "field 'back' and method 'back'"); // 返回
		// The cast throws if the view with this id is not a FrameLayout.
		target.back = Utils.castView(backView,
		R.id.back, "field 'back'",FrameLayout.class);
		backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.finish();
			}
		});
		
		target.segmentTabLayout =
				Utils.findRequiredViewAsType(source,
				R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class); // tablayout
		target.viewpager = Utils.findRequiredViewAsType(source,
		R.id.viewpager, "field 'viewpager'", ViewPager.class); // viewpager
		
		// Bound only for its click, so the activity has no field for this view.
		titleRightView = Utils.findRequiredView(source,
		R.id.title_right_tv, "method 'title_right_tv'"); // 赚钱规则
		titleRightView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				// Opens the task reward rules screen without extras.
				ActivityUtils.startActivity(target, RuleTaskRewardActivity.class);
			}
		});
	}
	
	@Override
	public void unbind() {
		// A local copy keeps the activity reachable while its fields are cleared. A second call
		// throws.
		UserRewardActivity target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		this.target = null;
		
		target.segmentTabLayout = null;
		target.viewpager = null;
		target.back = null;
		
		// The listeners are removed before the references are dropped, so the views stop holding
		// classes that refer to the activity.
		backView.setOnClickListener(null);
		backView = null;
		titleRightView.setOnClickListener(null);
		titleRightView = null;
		
	}
}
