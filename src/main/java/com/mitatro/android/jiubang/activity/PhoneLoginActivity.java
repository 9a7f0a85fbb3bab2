/*
 * Collects a phone number on the login screen and, once it passes validation, opens the
 * verification-code screen with the number attached. ProfilePresenter is created for the screen,
 * but none of the ProfileView or error callbacks here act on its results.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.UserInfo;

import app.net.base.BasePresenter;
import app.util.PhoneUtils;
import app.util.ToastUtils;
import app.profile.ProfilePresenter;
import app.profile.ProfileView;

public class PhoneLoginActivity extends BaseActivity implements ProfileView {
    @BindView(R.id.et_tel)
    public EditText et_tel;

    @Override
    public BasePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initView() {
        setStatusBarLightMode(true);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showUserInfo(UserInfo userInfo) {

    }

    /**
     * Public and takes a View, so it can serve as a layout click handler; nothing here binds it.
     */
    public void onLogin(View view) {
        // TextUtils.isEmpty covers both null and zero-length text, so an untouched field stops
        // here with a prompt to enter a number.
        if (TextUtils.isEmpty(et_tel.getText())) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        String tel = et_tel.getText().toString();
        // Format checking is left entirely to PhoneUtils. A non-empty but malformed number shows a
        // different prompt and does not navigate.
        if (!PhoneUtils.isPhoneNumber(tel)) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        // The number is passed on under the extra key "tel", so whatever reads it must use the
        // same key.
        intent.putExtra("tel", tel);
        startActivity(intent);
    }

    @Override
    public void onError2(int code, String msg) {
    }
}
