/*
 * WeChat sign-in is refused until the agreement flag is on. A successful WeChat reply is turned
 * into a login request through the presenter's model. A good login stores the user, starts IM
 * login and replaces this screen with the main one. A failed login closes the loading dialog and
 * shows the server message.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.chat.login.ImLoginManager;
import app.net.callback.ResultObserver;
import app.ui.dialog.LoadingDialog;
import app.ui.mvp.ApiCallback;
import app.util.ActivityUtils;
import app.util.ToastUtils;
import app.util2.AppUtils;
import f.i.a.a.l.userinfo.UserInfoPresenter;

/**
 * The login screen: WeChat login once the user agreement is accepted, with links to phone and
 * account login and to customer service. WeChat answers through WXEntryActivity as EventMsg
 * USER_WX_RESULT; its code logs the user in.
 */
public class LoginActivity extends BaseActivity<UserInfoPresenter> implements ApiCallback<UserInfo> {
    public TextView protocol_tv;
    public ImageView check_iv;
    /**
     * Starts false, so WeChat login is refused until protocol has been called once.
     */
    public boolean agreed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.wx_login_tv).setOnClickListener(v -> wxLogin());
        findViewById(R.id.phone_login_tv).setOnClickListener(v -> ActivityUtils.startActivity(this, PhoneLoginActivity.class));
        findViewById(R.id.account_login_tv).setOnClickListener(v -> ActivityUtils.startActivity(this, LoginAccountActivity.class));
    }

    /** The agreement check box: the icon and the text both toggle it. */
    public void protocol() {
        // Each call flips the flag, so two taps in a row leave it unchecked again.
        agreed = !agreed;
        check_iv.setSelected(agreed);
    }

    public void kefu() {
        ActivityUtils.startActivity(this, CustomerServiceActivity.class);
    }

    public void wxLogin() {
        // Short-circuit order matters: when WeChat is not installed, no auth request is sent at
        // all; the same toast covers a request that failed to send.
        if (!agreed) {
            ToastUtils.showToast("请先阅读并同意用户协议");
        } else if (!AppUtils.wxApi.isWXAppInstalled() || !AppUtils.sendWxAuthRequest()) {
            ToastUtils.showToast("未安装微信或微信登录失败");
        }
    }

    @Override
    public void onEventMsg(EventMsg e) {
        // Replies with any other errCode, such as a cancelled or denied login, are ignored without
        // a message.
        if (EventMsg.USER_WX_RESULT.equals(e.msg) && ((BaseResp) e.object).errCode == BaseResp.ErrCode.ERR_OK) {
            ((LoadingDialog) loadingDialog).show();
            // The auth code from the reply is sent together with the user id read from the
            // clipboard; the anonymous observer routes the result to this activity's own onSuccess
            // and onError2.
            AppUtils.subscribeResult(presenter.model.loginWithWx(((SendAuth.Resp) e.object).code,
                    AppUtils.getUserIdFromClipboard()), new ResultObserver<UserInfo>() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    LoginActivity.this.onSuccess(userInfo);
                }

                @Override
                public void onFailure(int code, String msg) {
                    onError2(code, msg);
                }
            });
        }
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        ((LoadingDialog) loadingDialog).cancel();
        // The user is stored before IM login and the main screen start, because both run after
        // this and see whatever App holds.
        App.setUserInfo(userInfo);
        App.setUserUuid(userInfo.getUuid());
        ImLoginManager.getInstance().loginIfNeeded();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing means Back from the main screen does not return to login.
        finish();
    }

    @Override
    public void onError2(int code, String errMsg) {
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast(errMsg);
    }
}
