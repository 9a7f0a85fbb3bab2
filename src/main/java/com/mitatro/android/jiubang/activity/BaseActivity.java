/*
 * Base for the app's screens that sets status-bar styling, keeps a loading dialog, and subscribes
 * each screen to EventBus from onCreate to onDestroy. For screens that ask for it, it redirects to
 * login when App.userInfo holds no user.
 */
package com.mitatro.android.jiubang.activity;

import android.os.Bundle;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;

import app.ui.mvp.BasePresenter;
import app.util.ActivityUtils;
import app.util.ToastUtils;

import app.ui.base.BaseDialog;
import app.ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<P extends BasePresenter> extends com.sysaro.android.zxlib.base.BaseActivity<P> {


    public BaseDialog loadingDialog;


    @Override
    public int getStatusBarColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }


    // Sends the user to the login screen and closes this one when login is required but nobody is signed in
    @Override
    public boolean shouldInterceptCreate() {
        // Only subclasses that override isLoginRequired to return true reach this check; returning
        // true reports that creation was intercepted.
        if (isLoginRequired()) {
            boolean check = true;

            if (App.userInfo == null) {
                ToastUtils.showToast("请先登录。");
                ActivityUtils.startActivity(this, LoginActivity.class);
                check = false;
            }
            if (!check) {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);

        // The dialog and the subscription are set up before super.onCreate, so both already exist
        // while it runs.
        EventBus.getDefault().register(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg e) {
    }


    public boolean isLoginRequired() {
        return false;
    }

    /** This screen, under the names Kotlin screens use for it. */
    public BaseActivity<P> mActivity = this;

    public BaseActivity<P> getActivity() {
        return this;
    }
}
