/*
 * Binds the tab strip, pager and publish button onto ManageTaskActivity's fields, and attaches
 * click handlers for three controls. The publish button opens PublishTypeActivity, back finishes
 * the activity, and the title-right text shows the rule menu anchored to itself. The publish
 * button also gets the activity's drag touch listener in initListener, which suppresses this click
 * after a drag. unbind nulls the injected fields and detaches every listener.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class ManageTaskActivity_ViewBinding implements Unbinder {
    public ManageTaskActivity target;

    public View backView;
    public View publishView;
    public View titleRightView;

    public ManageTaskActivity_ViewBinding(final ManageTaskActivity activity, View source) {
        this.target = activity;

        View view;
        activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", QMUITabSegment.class);
        activity.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // One view serves as both an injected field and a click target, so it is stored on the
        // activity and kept here for unbinding.
        view = Utils.findRequiredView(source, R.id.publish_iv, "field 'publish_iv' and method 'publish_iv'");
        activity.publish_iv = view;
        this.publishView = view;
        // The debouncing listener ignores rapid repeat taps, so one tap opens only one publish
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.startActivity(new Intent(activity, PublishTypeActivity.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
        this.titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppUtils.showRuleMenu(activity, activity.findViewById(R.id.title_right_tv));
            }
        });
    }

    @Override
    public void unbind() {
        ManageTaskActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields keeps it from holding views after unbinding; code that
        // touches them later would hit null.
        target.tabLayout = null;
        target.viewpager = null;
        target.publish_iv = null;

        this.publishView.setOnClickListener(null);
        this.publishView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.titleRightView.setOnClickListener(null);
        this.titleRightView = null;
    }
}
