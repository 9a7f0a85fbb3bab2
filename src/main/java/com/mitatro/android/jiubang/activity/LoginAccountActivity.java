/*
 * Account and password login screen. The login click in its view binding drives UserInfoPresenter.
 * The presenter calls showEmptyState before the request, then either showUserInfo or onError2. On
 * success, the user info and uuid are stored on App, the IM login starts, MainActivity opens and
 * this screen finishes. onResume schedules a delayed clipboard read into savedAccount.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.UserInfo;

import app.chat.login.ImLoginManager;
import app.profile.UserInfoPresenter;
import app.profile.UserInfoView;
import app.net.base.BasePresenter;
import app.util.GlobalHelper;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

public class LoginAccountActivity extends BaseActivity implements UserInfoView {
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_password)
    public EditText etPassword;

    /**
     * Filled from the clipboard only while it is still empty, so the first non-empty value is kept
     * across resumes.
     */
    public String savedAccount = null;

    @Override
    public BasePresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_account;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void showEmptyState() {
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        ((LoadingDialog) loadingDialog).cancel();
        // User info and uuid are stored before the IM login and the navigation that follow.
        App.setUserInfo(userInfo);
        App.setUserUuid(userInfo.getUuid());
        ImLoginManager.getInstance().loginIfNeeded();

        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so Back from MainActivity does not return here.
        finish();
    }

    @Override
    public void onError2(int code, String errMsg) {
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs 200 ms later on the main handler instead of inside onResume itself.
        GlobalHelper.getInstance().mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(savedAccount)) {
                    savedAccount = AppUtils.getUserIdFromClipboard();
                }
            }
        }, 200L);
    }
}
