/*
 * Binds the login form's account and password fields and its login button. The click checks the
 * account and then the password, shows a message for the first empty one and returns. With both
 * filled, it shows the loading dialog through the presenter's view. It then sends the account and
 * an upper-case MD5 of the password through loginForWeb, with a UserInfoCallback observing the
 * result.
 */
package com.mitatro.android.jiubang.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;

import app.profile.UserInfoCallback;
import app.profile.UserInfoPresenter;
import app.profile.UserInfoView;
import app.ui.mvp.BaseView;
import app.util.Md5Utils;
import app.util.ToastUtils;

public class LoginAccountActivity_ViewBinding implements Unbinder {
    public LoginAccountActivity target;

    public View viewLoginBtn;

    public LoginAccountActivity_ViewBinding(final LoginAccountActivity target, View source) {
        this.target = target;

        View view;
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "method 'login_btn'");
        viewLoginBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                String message;
                // The account is checked first, so when both fields are empty only the account
                // message appears.
                if (TextUtils.isEmpty(AppUtils.getEditTextValue(target.etAccount))) {
                    message = "\u8bf7\u8f93\u5165\u8d26\u53f7";
                } else {
                    if (!TextUtils.isEmpty(AppUtils.getEditTextValue(target.etPassword))) {
                        // The cast holds because LoginAccountActivity.createPresenter returns a
                        // UserInfoPresenter.
                        UserInfoPresenter presenter = (UserInfoPresenter) target.presenter;
                        String account = AppUtils.getEditTextValue(target.etAccount);
                        String password = AppUtils.getEditTextValue(target.etPassword);
                        BaseView baseView = presenter.view;
                        if (baseView != null) {
                            ((UserInfoView) baseView).showEmptyState();
                        }
                        // The password is sent as an upper-case hash
                        String passwordHash = Md5Utils.md5(password).toUpperCase();
                        // The result goes to UserInfoCallback built on this presenter. Returning
                        // here skips the toast at the end of the handler.
                        AppUtils.subscribeResult(presenter.model.loginForWeb(account, passwordHash), new UserInfoCallback(presenter));
                        return;
                    }
                    // Reached only when the account is filled but the password is empty.
                    message = "\u8bf7\u8f93\u5165\u5bc6\u7801";
                }
                // The one toast for both validation failures; no request is sent on this path.
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void unbind() {
        LoginAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAccount = null;
        target.etPassword = null;

        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;

    }
}
