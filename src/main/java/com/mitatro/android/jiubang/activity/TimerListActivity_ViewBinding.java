/*
 * Wires the timer list screen's views to fields on TimerListActivity and attaches click handlers,
 * and unbind() undoes all of it. The constructor must run after the activity's layout is inflated,
 * because each lookup searches the given source view. The add button opens SettingTimerActivity
 * for a result. The back button closes the activity.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimerListActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind(). A null value marks the bindings as already cleared.
	 */
	public TimerListActivity target;
	
	/**
	 * Kept so that unbind() can detach the listener that was set on this view.
	 */
	public View addMainTopView;
	
	public View backView;//返回
	
	public TimerListActivity_ViewBinding(TimerListActivity target, View source) {
		this.target = target;
		
		// findRequiredViewAsType throws if the id is missing from the layout or the view is not of
		// the requested class, so a layout change fails at bind time rather than later.
		target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source,
		R.id.swipe_recyclerview, "field 'swipeMenuRecyclerView'", SwipeRecyclerView.class); //swipe列表视图
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
		R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class); //swipe刷新layout
		target.title_tv = Utils.findRequiredViewAsType(source,
		R.id.title_tv, "field 'title_tv'", TextView.class); //标题
		
		addMainTopView = Utils.findRequiredView(source, R.id.addMainTop, "method 'addMainTop'");
		// The debouncing listener drops repeated taps that arrive together, so a double tap opens
		// one settings screen, not two.
		addMainTopView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				// The list's taskId and timerType are passed on, so the settings screen works on
				// the same task and timer kind. The answer comes back to the activity's
				// onActivityResult with request code 658.
				Intent intent = new Intent(target, SettingTimerActivity.class);
				intent.putExtra("taskId", target.taskId);
				intent.putExtra("timerType", target.timerType);
				target.startActivityForResult(intent, 658);
			}
		});
		
		backView = Utils.findRequiredView(source, R.id.back, "method 'back'");//返回
		backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.finish();
			}
		});
	}
	
	@Override
	public void unbind() {
		// A local copy lets the activity's fields be cleared after this.target is set to null. A
		// second call to unbind() throws instead of silently doing nothing.
		TimerListActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		this.target = null;
		
		target.swipeMenuRecyclerView = null;
		target.swipeRefreshLayout = null;
		target.title_tv = null;
		
		// Removing the listeners drops the anonymous classes that refer to target, so the views no
		// longer keep the activity reachable.
		addMainTopView.setOnClickListener(null);
		addMainTopView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
