/*
 * Binds the report center's tab bar and pager to TipOffActivity and handles its two title bar
 * clicks. Back finishes the activity, and the right title text opens RuleReport2Activity. unbind()
 * clears the fields and detaches both listeners, and it may be called only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.rule.RuleReport2Activity;

import app.util.ActivityUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 举报中心视图
 */
public class TipOffActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind(), which is how a second unbind() call is detected.
	 */
	public TipOffActivity target;
	
	public View backView;//返回
	public View titleRightView;//举报规则
	
	public TipOffActivity_ViewBinding(TipOffActivity target, View source) {
		this.target = target;
		
		// Both lookups throw if the layout lacks the id or holds a different class, so
		// TipOffActivity.initView can use these fields without null checks.
		target.tabLayout = Utils.findRequiredViewAsType(source,
		R.id.tabLayout, "field 'tabLayout'", TabLayout.class); //tab布局
		target.viewpager = Utils.findRequiredViewAsType(source,
		R.id.viewpager, "field 'viewpager'", ViewPager.class); //viewpager
		
		backView = Utils.findRequiredView(source, R.id.back, "method 'back'");//返回
		backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.finish();
			}
		});
		
		// Bound only for its click, so the activity has no field for this view.
		titleRightView = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'"); // 举报规则
		titleRightView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				// Opens the report rules screen without extras.
				ActivityUtils.startActivity(target, RuleReport2Activity.class);
			}
		});
	}
	
	@Override
	public void unbind() {
		// A local copy keeps the activity reachable while its fields are cleared. A second call
		// throws.
		TipOffActivity target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		this.target = null;
		
		target.tabLayout = null;
		target.viewpager = null;
		
		// The listeners are removed before the references are dropped, so the views stop holding
		// the anonymous classes that refer to the activity.
		backView.setOnClickListener(null);
		backView = null;
		
		titleRightView.setOnClickListener(null);
		titleRightView = null;
	}
}
