/*
 * Wires MoneyRewardActivity to its layout. The constructor looks up the list, the empty
 * placeholder, the refresh layout and the balance text into the activity's fields, then attaches
 * click handlers to the recharge, withdrawal and back views. The three clickable views are kept in
 * fields so that unbind can detach their listeners later. unbind clears the activity fields and
 * the listeners, and a second call throws.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util.ActivityUtils;
import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.LoadMoreListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyRewardActivity_ViewBinding implements Unbinder {
    public MoneyRewardActivity target;

    public View backView;

    public View rechargeLayoutView;

    public View withdrawalLayoutView;

    /**
     * Each lookup throws, quoting the field or method description, when the id is absent from
     * source. A layout change that drops one of these ids therefore breaks the binding at
     * construction.
     */
    public MoneyRewardActivity_ViewBinding(final MoneyRewardActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LoadMoreListView.class);
        target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recharge_layout, "method 'recharge_layout'");
        rechargeLayoutView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
        // being debounced, so a double tap starts RechargeActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ActivityUtils.startActivity(target, RechargeActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdrawal_layout, "method 'withdrawal_layout'");
        withdrawalLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(target, WithdrawalActivity.class);
                intent.putExtra("type", 2);
                target.startActivity(intent);
            }
        });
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
        MoneyRewardActivity _onbind = this.target;
        if (_onbind == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a repeated unbind reaches the null check
        // above and throws instead of nulling the fields twice.
        this.target = null;

        _onbind.listView = null;
        _onbind.layout_empty = null;
        _onbind.refreshLayout = null;
        _onbind.balance_tv = null;

        // Removing each listener drops its anonymous handler, which holds the activity through the
        // captured target.
        backView.setOnClickListener(null);
        backView = null;
        rechargeLayoutView.setOnClickListener(null);
        rechargeLayoutView = null;
        withdrawalLayoutView.setOnClickListener(null);
        withdrawalLayoutView = null;
    }
}
