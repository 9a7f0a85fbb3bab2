/*
 * Shows the "mine" tab from App.userInfo, with a sign-in prompt covering the card when no user is
 * signed in. Pulling down posts REQUEST_USER_UPDATE on EventBus. The USER_UPDATE_OK reply stops
 * the spinner and redraws the card from App.userInfo again. Unread counts for system messages and
 * report notices come from UnReadManager through an observer. The TextPresenter's text result
 * opens a customer-service dialog. Both registrations made in findViews are undone in
 * onDestroyView.
 */
package com.mitatro.android.jiubang.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.ReputationDetailedActivity;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.tencent.qcloud.tim.uikit.UnReadManager;
import com.tencent.qcloud.tim.uikit.config.SysUserConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.TipsDialog;
import app.share.DialogDismissListener;
import app.ui.base.BaseDialog;
import app.ui.base.BaseFragment;
import app.ui.dialog.LoadingDialog;
import app.user.text.TextDisplayView;
import app.user.text.TextPresenter;
import app.util.ActivityUtils;
import app.util.ToastUtils;

/**
 * The "mine" tab: the signed-in user's card (or the sign-in prompt), balances, and the entries that
 * MyFragment_ViewBinding wires to their screens; the score opens its history. Pulling down asks
 * MainActivity to reload the user.
 */
public class MyFragment extends BaseFragment<TextPresenter> implements TextDisplayView {
    public CircleImageView my_head_iv;
    public TextView my_name_tv;
    public TextView my_id_tv;
    public TextView fraction_tv;
    public FrameLayout unLoginView;
    public TextView msg_unread_tv;
    public TextView report_unread_tv;
    public SwipeRefreshLayout swipe_recyclerview;
    public TextView vip;
    public TextView incomeTv;
    public TextView balanceTv;
    public TextView bondTv;
    public ProgressBar progressbar1;

    /**
     * Declared as BaseDialog but always cast to LoadingDialog where used, so it must hold one.
     */
    public BaseDialog loadingDialog;
    /**
     * The count passed in is ignored; showUnread re-reads both badges on every change.
     */
    public final com.tencent.qcloud.tim.uikit.Observer unreadObserver = (type, count) -> showUnread();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public TextPresenter createPresenter() {
        return new TextPresenter(this);
    }

    @Override
    public void findViews() {
        loadingDialog = new LoadingDialog(this);
        // Registered here, before initData, and unregistered in onDestroyView, so each view
        // creation pairs one register with one unregister.
        EventBus.getDefault().register(this);
        UnReadManager.getInstance().register(unreadObserver);
    }

    @Override
    public void initData() {
        // The user is read from the shared App.userInfo, not loaded here; null shows the sign-in
        // prompt.
        showUser(App.userInfo);
        showUnread();
    }

    @Override
    public void initListeners() {
        fraction_tv.setOnClickListener(v -> ActivityUtils.startActivity(context, ReputationDetailedActivity.class));
        // The fragment does not load the user itself; it waits for USER_UPDATE_OK to come back.
        swipe_recyclerview.setOnRefreshListener(() -> EventBus.getDefault().post(new EventMsg(EventMsg.REQUEST_USER_UPDATE, null)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg e) {
        // Every other message is ignored.
        if (EventMsg.USER_UPDATE_OK.equals(e.msg)) {
            swipe_recyclerview.setRefreshing(false);
            showUser(App.userInfo);
        }
    }

    /** The user's card and balances; with nobody signed in, the sign-in prompt covers the card. */
    public void showUser(UserInfo user) {
        // Visibility is set before the null return, so the prompt hides again once a user appears.
        unLoginView.setVisibility(user == null ? View.VISIBLE : View.GONE);
        if (user == null) {
            return;
        }
        Glide.with(this).load(user.avatar).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(my_head_iv);
        my_name_tv.setText(user.nickName);
        // An id of 42 shows as "ID:42".
        my_id_tv.setText("ID:" + user.id);
        fraction_tv.setText(String.valueOf(user.score));
        // The score itself is used as the progress value, so 80 fills 80 units of the bar's
        // maximum.
        progressbar1.setProgress(user.score);
        // Any vipLevel above 0 shows "VIP"; 0 or less shows the "开通VIP" prompt instead.
        vip.setText(user.vipLevel > 0 ? "VIP" : "开通VIP");
        incomeTv.setText(user.earnMoney);
        balanceTv.setText(user.payMoney);
        bondTv.setText(user.creditMoney);
    }

    public void showUnread() {
        UnReadManager unread = UnReadManager.getInstance();
        // The message badge shows the system unread count, and the report badge the count for
        // REPORT_NOTICE.
        showCount(msg_unread_tv, unread.getUnreadSys());
        showCount(report_unread_tv, unread.getUnread(SysUserConfig.REPORT_NOTICE));
    }

    private static void showCount(TextView view, int count) {
        // 0 or less hides the badge; the number is still written, so it is correct when shown
        // again.
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(count));
    }

    /** The customer-service contact, asked for by content_tv. */
    @Override
    public void showText(String data) {
        ((LoadingDialog) loadingDialog).cancel();
        // The dialog shows the text from the presenter as its content, under the title "联系客服".
        TipsDialog dialog = new TipsDialog(context);
        dialog.setTitle("联系客服");
        dialog.contentTv.setText(data);
        dialog.setButtonVisibility(1, View.GONE);
        dialog.setButtonVisibility(3, View.GONE);
        // The listener is built with the dialog itself.
        dialog.listener = new DialogDismissListener(dialog);
        dialog.show();
    }

    @Override
    public void showTitle(String data) {
        ((LoadingDialog) loadingDialog).setMessage(data);
    }

    @Override
    public void showLoading(String msg) {
        ((LoadingDialog) loadingDialog).setMessage(msg);
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void onError2(int code, String errorMsg) {
        ((LoadingDialog) loadingDialog).cancel();
        // Also stops a pull-to-refresh spinner, though the user reload itself reports back through
        // EventBus.
        swipe_recyclerview.setRefreshing(false);
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        UnReadManager.getInstance().unregister(unreadObserver);
        super.onDestroyView();
    }
}
