/*
 * Binds PromotionFriendsActivity's tab strip, pager and two earnings text views, and makes the
 * back control finish the activity. The constructor resolves every view from source before the
 * activity's initView can use them. unbind nulls those fields and detaches the back listener, and
 * a second unbind throws.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mitatro.android.jiubang.R;

public class PromotionFriendsActivity_ViewBinding implements Unbinder {
    public PromotionFriendsActivity target;

    public View backView;

    public PromotionFriendsActivity_ViewBinding(final PromotionFriendsActivity target, View source) {
        this.target = target;

        // Reused for the one view that needs a click listener.
        View view;
        // Each lookup throws if the id is missing or the view has a different type. The layout
        // must therefore contain all four.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.todayTv = Utils.findRequiredViewAsType(source, R.id.today_tv, "field 'todayTv'", TextView.class);
        target.pileTv = Utils.findRequiredViewAsType(source, R.id.pile_tv, "field 'pileTv'", TextView.class);
        // Back is bound only as a click source; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // Debounced, so a quick double tap on back triggers finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the target reachable while its fields are nulled below.
        PromotionFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
        target.todayTv = null;
        target.pileTv = null;

        // Detaching the listener lets the anonymous class release its captured target.
        backView.setOnClickListener(null);
        backView = null;
    }
}
