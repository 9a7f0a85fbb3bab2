/*
 * Wires the profile fragment's layout to a MyFragment instance. The constructor looks up each
 * required view in the inflated source, stores the display views into the fragment's fields, and
 * attaches a debounced click listener to each clickable view. Most clicks start a screen with the
 * fragment's context. One click posts an EventBus message, one opens the user's own profile by
 * numeric id, and one asks the fragment's presenter for customer-service data. The constructor
 * must run after the layout is inflated, and unbind must be called once afterwards to detach every
 * listener and clear the fragment's view fields.
 */
package com.mitatro.android.jiubang.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.BiddingActivity;
import com.mitatro.android.jiubang.activity.BondMoneyActivity;
import com.mitatro.android.jiubang.activity.BusinessActivity;
import com.mitatro.android.jiubang.activity.FeedbackActivity;
import com.mitatro.android.jiubang.activity.IMActivity;
import com.mitatro.android.jiubang.activity.LoginActivity;
import com.mitatro.android.jiubang.activity.ManageTaskActivity;
import com.mitatro.android.jiubang.activity.MoneyBalanceActivity;
import com.mitatro.android.jiubang.activity.MoneyRewardActivity;
import com.mitatro.android.jiubang.activity.MyFollowActivity;
import com.mitatro.android.jiubang.activity.MyInviterActivity;
import com.mitatro.android.jiubang.activity.MyTaskActivity;
import com.mitatro.android.jiubang.activity.RefreshPackageActivity;
import com.mitatro.android.jiubang.activity.ReputationActivity;
import com.mitatro.android.jiubang.activity.SettingActivity;
import com.mitatro.android.jiubang.activity.SettingInfoActivity;
import com.mitatro.android.jiubang.activity.TipOffActivity;
import com.mitatro.android.jiubang.activity.VipCenterActivity;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.sysaro.android.zxlib.view.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import app.net.base.ApiService;
import app.user.text.TextCallback;
import app.user.text.TextDisplayView;
import app.user.text.TextPresenter;
import app.ui.mvp.BaseView;
import app.util.ActivityUtils;

public class MyFragment_ViewBinding implements Unbinder {

    /**
     * Non-null while the binding is live; unbind sets it to null and treats null as the sign of a
     * repeated call.
     */
    public MyFragment target;

    /**
     * Each of these fields keeps a view that got a click listener, only so unbind can remove that
     * listener later; nothing else in this class reads them.
     */
    public View myHeadView;
    public View vipView;
    public View settingIvView;
    public View settingView;
    public View publishTaskView;
    public View myDianpuView;
    public View goBalanceView;
    public View goIncomeView;
    public View refreshPackageView;
    public View myInviView;
    public View goBondView;
    public View biddingView;
    public View myTaskView;
    public View tipOffView;
    public View loginView;
    public View myMessageView;
    public View contentView;
    public View feedbackView;
    public View reputationView;
    public View myInviterView;
    public View myFollowView;
    public View businessView;

    /**
     * Every lookup here is required: if the source lacks an id, or a view has a different type
     * than expected, ButterKnife throws IllegalStateException. The fragment then keeps only the
     * fields assigned before that point. The quoted descriptions appear only in those error
     * messages.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;


        View view;
        // The head image is both a fragment field and a click target, so the same view is cast
        // once into the field and also kept in myHeadView.
        view = Utils.findRequiredView(source, R.id.my_head_iv, "field 'my_head_iv' and method 'my_head_iv'");
        target.my_head_iv = Utils.castView(view, R.id.my_head_iv, "field 'my_head_iv'", CircleImageView.class);
        myHeadView = view;
        // DebouncingOnClickListener drops further debounced clicks until the main thread's next
        // frame, so a quick double tap starts the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // target.startActivity goes through the fragment, so the fragment must be attached
                // to an activity when the click arrives.
                target.startActivity(new Intent(target.getContext(),SettingInfoActivity.class));
            }
        });
        // These views only fill fragment fields and get no listener, so unbind only has to clear
        // them.
        target.my_name_tv = Utils.findRequiredViewAsType(source, R.id.my_name_tv, "field 'my_name_tv'", TextView.class);
        target.my_id_tv = Utils.findRequiredViewAsType(source, R.id.my_id_tv, "field 'my_id_tv'", TextView.class);
        target.fraction_tv = Utils.findRequiredViewAsType(source, R.id.fraction_tv, "field 'fraction_tv'", TextView.class);
        target.progressbar1 = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'progressbar1'", ProgressBar.class);
        target.unLoginView = Utils.findRequiredViewAsType(source, R.id.unLoginView, "field 'unLoginView'", FrameLayout.class);

        target.msg_unread_tv = Utils.findRequiredViewAsType(source,R.id.msg_unread_tv, "field 'msg_unread_tv'",TextView.class);

        target.report_unread_tv = Utils.findRequiredViewAsType(source,R.id.report_unread_tv, "field 'report_unread_tv'",TextView.class);

        target.swipe_recyclerview = Utils.findRequiredViewAsType(source, R.id.swipe_recyclerview, "field 'swipe_recyclerview'", SwipeRefreshLayout.class);

        // Like the head image, vip is bound both as a TextView field and as a click target.
        view = Utils.findRequiredView(source, R.id.vip, "field 'vip' and method 'vip_layout'");
        target.vip = Utils.castView(view, R.id.vip, "field 'vip'", TextView.class);
        vipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), VipCenterActivity.class));
            }
        });

        // These text fields show the income, balance and bond amounts; the views that open the
        // matching screens are separate and are bound further down.
        target.incomeTv = Utils.findRequiredViewAsType(source,R.id.income_tv, "field 'incomeTv'", TextView.class);
        target.balanceTv = Utils.findRequiredViewAsType(source,R.id.balance_tv, "field 'balanceTv'", TextView.class);
        target.bondTv = Utils.findRequiredViewAsType(source,R.id.bond_tv, "field 'bondTv'", TextView.class);

        // setting_iv and setting are two distinct views with identical handlers that both open
        // SettingActivity; each is tracked on its own so both listeners get cleared.
        view = Utils.findRequiredView(source, R.id.setting_iv, "method 'setting_iv'");
        settingIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), SettingActivity.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.setting, "method 'setting_iv'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), SettingActivity.class));
            }
        });


        view = Utils.findRequiredView(source, R.id.publish_task_layout, "method 'publish_task_layout'");
        publishTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.startActivity(new Intent(target.getContext(), ManageTaskActivity.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.myDianpu, "method 'myDianpu'");
        myDianpuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens the user's own profile. App.userInfo must be set, and getId() must hold a
                // decimal int, because parseInt throws NumberFormatException on text such as
                // "12a".
                AppUtils.openUserInfo(target.getContext(), Integer.parseInt(App.userInfo.getId()));
            }
        });

        // The balance link opens MoneyRewardActivity, while the income link below opens
        // MoneyBalanceActivity.
        view = Utils.findRequiredView(source, R.id.go_balance_tv, "method 'balance_layout'");
        goBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), MoneyRewardActivity.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.go_income_tv, "method 'income_layout'");
        goIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), MoneyBalanceActivity.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.refresh_package_item, "method 'refresh_package_item'");
        refreshPackageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), RefreshPackageActivity.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.my_invi, "method 'my_invi'");
        myInviView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // No screen opens here: the click only publishes an EventMsg with the value 2 on the
            // default EventBus. Something happens only if a subscriber for that event is
            // registered when the click arrives.
            @Override
            public void doClick(View v) {
                // Ask the main screen to switch to another fragment
                EventBus.getDefault().post(new EventMsg("REQUEST_MAIN_SWITCH_FRAGMENT", 2));
            }
        });

        view = Utils.findRequiredView(source, R.id.go_bond_tv, "method 'bond_layout'");
        goBondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), BondMoneyActivity.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.bidding_layout, "method 'bidding_layout'");
        biddingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), BiddingActivity.class));
            }
        });


        view = Utils.findRequiredView(source, R.id.my_task, "method 'my_task'");
        myTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), MyTaskActivity.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.tipOff, "method 'tipOff'");
        tipOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), TipOffActivity.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.login_tv, "method 'login_tv'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), LoginActivity.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.myMessage, "method 'myMessage'");
        myMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target.getContext(), IMActivity.class));
            }
        });

        // The handler casts target.presenter to TextPresenter. Any other presenter type throws
        // ClassCastException on click.
        view = Utils.findRequiredView(source, R.id.content_tv, "method 'contactKefu'");
        contentView = view;
        // Unlike the other handlers, this one reaches into the fragment's presenter, so the
        // presenter must exist before the first click; if it is null, the first field access
        // throws NullPointerException.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Show a loading hint, then request the customer service contact
                TextPresenter presenter = (TextPresenter) target.presenter;
                BaseView presenterView = presenter.view;
                // When the presenter has no view, no loading hint is shown, but the request below
                // is still sent. When a view is present, it must be a TextDisplayView for the cast
                // to succeed.
                if (presenterView != null) {
                    ((TextDisplayView) presenterView).showLoading("正在加载...");
                }
                // Nothing in this listener handles the reply; the call's result goes to a
                // TextCallback built around the same presenter.
                AppUtils.subscribeResult(presenter.model.getCustomerService(), new TextCallback(presenter));

            }
        });

        view = Utils.findRequiredView(source, R.id.feedback, "method 'feedback'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The last five handlers launch through ActivityUtils.startActivity with the
                // fragment's context instead of the fragment's own startActivity. getContext()
                // returns null once the fragment is detached.
                ActivityUtils.startActivity(target.getContext(), FeedbackActivity.class);
            }
        });

        view = Utils.findRequiredView(source, R.id.reputation, "method 'reputation'");
        reputationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ActivityUtils.startActivity(target.getContext(), ReputationActivity.class);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_inviter, "method 'my_inviter'");
        myInviterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ActivityUtils.startActivity(target.getContext(), MyInviterActivity.class);
            }
        });

        view = Utils.findRequiredView(source, R.id.myFollow, "method 'myFollow'");
        myFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ActivityUtils.startActivity(target.getContext(), MyFollowActivity.class);
            }
        });

        view = Utils.findRequiredView(source, R.id.business, "method 'business'");
        businessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ActivityUtils.startActivity(target.getContext(), BusinessActivity.class);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local and nulls the field before clearing anything, so a second call
        // throws IllegalStateException instead of touching views that are already cleared.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every fragment field assigned in the constructor, so fragment code that runs after
        // unbind sees null rather than a view from the destroyed layout.
        target.my_head_iv = null;
        target.my_name_tv = null;
        target.my_id_tv = null;
        target.fraction_tv = null;
        target.progressbar1 = null;
        target.unLoginView = null;
        target.msg_unread_tv = null;
        target.report_unread_tv = null;
        target.swipe_recyclerview = null;
        target.vip = null;
        target.incomeTv = null;
        target.balanceTv = null;
        target.bondTv = null;


        // Each listener is removed before its reference is dropped, because each anonymous
        // listener holds the fragment and would otherwise keep it reachable through the view. The
        // constructor assigns all 22 fields, so none is null here on the first call.
        myHeadView.setOnClickListener(null);
        myHeadView = null;
        vipView.setOnClickListener(null);
        vipView = null;
        settingIvView.setOnClickListener(null);
        settingIvView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        publishTaskView.setOnClickListener(null);
        publishTaskView = null;
        myDianpuView.setOnClickListener(null);
        myDianpuView = null;
        goBalanceView.setOnClickListener(null);
        goBalanceView = null;
        goIncomeView.setOnClickListener(null);
        goIncomeView = null;
        refreshPackageView.setOnClickListener(null);
        refreshPackageView = null;
        myInviView.setOnClickListener(null);
        myInviView = null;
        goBondView.setOnClickListener(null);
        goBondView = null;
        biddingView.setOnClickListener(null);
        biddingView = null;
        myTaskView.setOnClickListener(null);
        myTaskView = null;
        tipOffView.setOnClickListener(null);
        tipOffView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        myMessageView.setOnClickListener(null);
        myMessageView = null;
        contentView.setOnClickListener(null);
        contentView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        reputationView.setOnClickListener(null);
        reputationView = null;
        myInviterView.setOnClickListener(null);
        myInviterView = null;
        myFollowView.setOnClickListener(null);
        myFollowView = null;
        businessView.setOnClickListener(null);
        businessView = null;
    }
}
