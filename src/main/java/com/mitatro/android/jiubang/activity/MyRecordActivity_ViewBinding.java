/*
 * Looks up the seven views that MyRecordActivity declares as fields, assigns them, and makes the
 * back view finish the activity. unbind nulls the same seven fields and clears the back listener.
 * It throws if it is called after the binding was already cleared.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class MyRecordActivity_ViewBinding implements Unbinder {
    public MyRecordActivity target;

    public View backView;

    /**
     * Every lookup is required: a missing id, or a view that is not the declared type, throws here
     * with the quoted field description.
     */
    public MyRecordActivity_ViewBinding(final MyRecordActivity target, View source) {
        this.target = target;

        View view;
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        target.bettingMoneyTv = Utils.findRequiredViewAsType(source, R.id.betting_money_tv, "field 'bettingMoneyTv'", TextView.class);
        target.incomeTv = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'incomeTv'", TextView.class);
        target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
        target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", LinearLayout.class);
        // The view must be an androidx SwipeRefreshLayout, the type whose refresh listener
        // initListener installs.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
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
        MyRecordActivity _onbind = this.target;
        if (_onbind == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second call fails at the null check instead of
        // running again.
        this.target = null;

        _onbind.bettingMoneyTv = null;
        _onbind.incomeTv = null;
        _onbind.successTv = null;
        _onbind.recordList = null;
        _onbind.refreshLayout = null;
        _onbind.titleLayout = null;
        _onbind.tipsTv = null;

        // Removing the listener drops the handler that holds the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
