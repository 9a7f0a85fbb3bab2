/*
 * Lets a user sign in with a code sent by SMS to a phone number. initData reads the number from
 * the "tel" extra, starts a 60-second resend countdown and asks the ProfilePresenter's model for a
 * code, and onOk submits the code the user typed. Results come back through the ProfileView
 * callbacks: showUserInfo stores the user, starts chat login, opens MainActivity and finishes the
 * other stacked activities, while onError2 closes the loading dialog and reports the error. The
 * countdown subscription is kept in a field so that onDestroy can dispose of it.
 */
package com.mitatro.android.jiubang.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.UserInfo;

import app.profile.ProfileActionCallback;
import app.profile.ProfileCallback;
import app.profile.ProfilePresenter;
import app.profile.ProfileView;
import app.ui.base.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.BaseView;
import app.util.ActivityUtils;
import app.util.ToastUtils;
import app.chat.login.ImLoginManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VerificationCodeActivity extends BaseActivity implements ProfileView {
    @BindView(R.id.getcode_tv)
    public TextView getcode_tv;
    @BindView(R.id.et_code)
    public EditText et_code;
    /**
     * Created in initView as a LoadingDialog; showEmptyState, showUserInfo and onError2 cast it
     * back to show or cancel it.
     */
    public BaseDialog progressDialog;
    /**
     * Taken from the "tel" intent extra and reused for every code request and for the check in
     * onOk.
     */
    public String phone;
    @BindView(R.id.tel_tv)
    public TextView tel_tv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void initView() {
        setStatusBarLightMode(true);
        progressDialog = new LoadingDialog(this);
    }

    @Override
    public void initListener() {

    }

    /**
     * Holds the subscription from the latest startCountDown so onDestroy can stop ticks from
     * touching views after the activity is gone.
     */
    public Disposable countdownDisposable;

    // Disables the button and counts down 60 seconds before a new code can be requested
    public final void startCountDown() {
        getcode_tv.setEnabled(false);

        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first at once and then one
        // per second, and then completes, which re-enables the button.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long count) {
                        // The label counts down from 60 - 0 = 60 at the first tick to 60 - 59 = 1
                        // at the last.
                        getcode_tv.setText(60 - count + "s后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        getcode_tv.setEnabled(true);
                        getcode_tv.setText("获取验证码");

                    }
                });
    }

    @Override
    public void initData() {
        // If the "tel" extra is absent, phone is null and goes unchanged to tel_tv and to
        // loginWithMsg.
        phone = getIntent().getStringExtra("tel");
        tel_tv.setText(phone);
        // The countdown starts before the request, so the resend button is locked while the first
        // request is still in flight.
        startCountDown();
        ProfilePresenter profilePresenter = (ProfilePresenter) presenter;
        // The request result goes to a ProfileActionCallback bound to the presenter, not to this
        // activity directly.
        AppUtils.subscribeResult(profilePresenter.model.loginWithMsg(phone), new ProfileActionCallback(profilePresenter));
    }

    /**
     * Repeats what initData does for the same phone number: it restarts the countdown and requests
     * a new code.
     */
    public void onGetCode(View view) {
        startCountDown();
        ProfilePresenter profilePresenter = (ProfilePresenter) presenter;
        AppUtils.subscribeResult(profilePresenter.model.loginWithMsg(phone), new ProfileActionCallback(profilePresenter));
    }

    public void onOk(View view) {
        // With empty input nothing happens: no dialog is shown and no request is sent.
        if (!TextUtils.isEmpty(et_code.getText())) {
            ProfilePresenter profilePresenter = (ProfilePresenter) presenter;
            String code = et_code.getText().toString();
            // The third argument of checkMsg is whatever getUserIdFromClipboard returns at the
            // moment of submission.
            String extra = AppUtils.getUserIdFromClipboard();
            BaseView baseView = profilePresenter.view;
            // The presenter's view here is this activity, so showEmptyState opens the loading
            // dialog; if the view is null, no dialog appears but the check still runs.
            if (baseView != null) {
                ((ProfileView) baseView).showEmptyState();
            }
            AppUtils.subscribeResult(profilePresenter.model.checkMsg(phone, code, extra), new ProfileCallback(profilePresenter));
        }
    }


    @Override
    public void showEmptyState() {
        ((LoadingDialog) progressDialog).show();
    }

    @Override
    public void showSuccess() {
        ToastUtils.showToast("验证码已发送");
    }

    @Override
    public void showUserInfo(UserInfo userinfo) {
        ((LoadingDialog) progressDialog).cancel();
        // The user and uuid are stored on App before the chat login starts and before MainActivity
        // is launched.
        App.setUserInfo(userinfo);
        App.setUserUuid(userinfo.getUuid());
        ImLoginManager.getInstance().loginIfNeeded();
        startActivity(new Intent(this, MainActivity.class));
        // Every activity on ActivityUtils.activityStack that is not a MainActivity is finished,
        // including this one, so only MainActivity instances remain.
        for (Activity acty : ActivityUtils.activityStack) {
            if (!(acty instanceof MainActivity)) {
                acty.finish();
            }
        }
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before any countdown has started, and the isDisposed
        // check avoids disposing a finished subscription twice.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onError2(int errorCode, String msg) {
        ((LoadingDialog) progressDialog).cancel();
        // Error code 685 gets a long toast and opens LoginActivity; any other code only shows the
        // given msg.
        if (errorCode == 685) {
            ToastUtils.showLongToast("您的手机号未绑定，请先使用微信登录！");
            ActivityUtils.startActivity(this, LoginActivity.class);
        } else {
            ToastUtils.showToast(msg);
        }
    }
}
