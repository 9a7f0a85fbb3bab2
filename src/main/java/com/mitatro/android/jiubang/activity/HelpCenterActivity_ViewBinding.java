/*
 * Connects the help center's back view to finishing the activity. It also connects eight topic
 * rows, each of which starts one help activity through ActivityUtils.startActivity with the help
 * center as context. Each view is stored in a field so unbind can detach its listener. No activity
 * fields are bound, so unbind only clears this binding's own references.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.help.HelpHowLongCheck;
import com.mitatro.android.jiubang.activity.help.HelpIncomeAndBalanceDistinctionActivity;
import com.mitatro.android.jiubang.activity.help.HelpLogoutActivity;
import com.mitatro.android.jiubang.activity.help.HelpRefundAndWithdrawalActivity;
import com.mitatro.android.jiubang.activity.help.HelpTaskNoPassActivity;
import com.mitatro.android.jiubang.activity.help.HelpWhyBanAccountActivity;
import com.mitatro.android.jiubang.activity.help.HelpWhyLongTaskRunningActivity;
import com.mitatro.android.jiubang.activity.help.HelpWhyWithdrawalFailActivity;

import app.util.ActivityUtils;

public class HelpCenterActivity_ViewBinding implements Unbinder {
    public HelpCenterActivity target;

    /**
     * Each of these fields keeps one clicked view so unbind can remove its listener; all are null
     * after unbind.
     */
    public View viewBack;
    public View viewHowLongCheck;
    public View viewWhyLongTaskRunning;
    public View viewRefundAndWithdrawal;
    public View viewWhyWithdrawalFail;
    public View viewWhyBanAccount;
    public View viewLogout;
    public View viewTaskNoPass;
    public View viewIncomeAndBalanceDistinction;

    public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error that findRequiredView raises when the
        // layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run. A quick double tap therefore opens a single page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.how_long_check, "method 'how_long_check'");
        viewHowLongCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each topic handler below follows this pattern and differs only in the help
                // activity class it starts.
                ActivityUtils.startActivity(target, HelpHowLongCheck.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.whyLongTaskRunning, "method 'whyLongTaskRunning'");
        viewWhyLongTaskRunning = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ActivityUtils.startActivity(target, HelpWhyLongTaskRunningActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.refundAndWithdrawal, "method 'refundAndWithdrawal'");
        viewRefundAndWithdrawal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ActivityUtils.startActivity(target, HelpRefundAndWithdrawalActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.whyWithdrawalFail, "method 'whyWithdrawalFail'");
        viewWhyWithdrawalFail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ActivityUtils.startActivity(target, HelpWhyWithdrawalFailActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.whyBanAccount, "method 'whyBanAccount'");
        viewWhyBanAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ActivityUtils.startActivity(target, HelpWhyBanAccountActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ActivityUtils.startActivity(target, HelpLogoutActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.taskNoPass, "method 'taskNoPass'");
        viewTaskNoPass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ActivityUtils.startActivity(target, HelpTaskNoPassActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.incomeAndBalanceDistinction, "method 'incomeAndBalanceDistinction'");
        viewIncomeAndBalanceDistinction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ActivityUtils.startActivity(target, HelpIncomeAndBalanceDistinctionActivity.class);
            }
        });
    }

    @Override
    public void unbind() {
        // Because this binding sets no activity fields, only its own target reference is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // The listeners are detached in the same order the constructor attached them.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHowLongCheck.setOnClickListener(null);
        viewHowLongCheck = null;
        viewWhyLongTaskRunning.setOnClickListener(null);
        viewWhyLongTaskRunning = null;
        viewRefundAndWithdrawal.setOnClickListener(null);
        viewRefundAndWithdrawal = null;
        viewWhyWithdrawalFail.setOnClickListener(null);
        viewWhyWithdrawalFail = null;
        viewWhyBanAccount.setOnClickListener(null);
        viewWhyBanAccount = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewTaskNoPass.setOnClickListener(null);
        viewTaskNoPass = null;
        viewIncomeAndBalanceDistinction.setOnClickListener(null);
        viewIncomeAndBalanceDistinction = null;

    }
}
