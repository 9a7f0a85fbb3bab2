/*
 * Fills MyFollowActivity's tab layout and view pager fields from the layout and makes the back
 * view finish the activity. unbind clears both fields and the back listener, and it throws on a
 * second call.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mitatro.android.jiubang.R;

public class MyFollowActivity_ViewBinding implements Unbinder {
    public MyFollowActivity target;

    public View backView;

    public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, throws here rather than later when initView
        // uses these fields.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        MyFollowActivity _onbind = this.target;
        if (_onbind == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so a second unbind reaches the null check and throws.
        this.target = null;

        _onbind.tabLayout = null;
        _onbind.viewpager = null;

        // Detaching the listener releases the handler that captured the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
