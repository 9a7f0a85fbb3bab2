/*
 * Binds BindPhoneActivity's two inputs and code button, and holds the logic behind its three
 * clicks. The code and confirm handlers both validate input and return quietly if the presenter is
 * busy. Otherwise they call the view's reset, set presenter.busy, and subscribe a model request to
 * a callback built on the presenter. Back just finishes the activity, and unbind clears fields and
 * listeners and can run only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;

import app.presenter.profile.FirstPageCallback;
import app.presenter.profile.NextPageCallback;
import app.presenter.profile.PagePresenter;
import app.presenter.profile.PageView;
import app.ui.mvp.BaseView;
import app.util.PhoneUtils;
import app.util.ToastUtils;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  public View getCodeView;

  public View backView;

  public View confirmView;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // getcode_tv is both a field and a click target, so the view is found once and cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.getcode_tv, "field 'getcode_tv' and method 'getcode_tv'");
    target.getcode_tv = Utils.castView(view, R.id.getcode_tv, "field 'getcode_tv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Checks run in order: empty phone, then phone format, then the busy flag. Only the first
        // two show a toast, and message is assigned on every path that reaches showToast.
        String message;
        if (AppUtils.isEmptyText(target.et_tel)) {
          message = "请输入手机号码";
        } else {
          if (PhoneUtils.isPhoneNumber(target.et_tel.getText().toString())) {
            PagePresenter presenter = (PagePresenter) target.presenter;
            String phone = target.et_tel.getText().toString();
            // While a request is in flight the click does nothing, so repeated taps send no
            // duplicate requests.
            if (presenter.isBusy()) {
              return;
            }
            BaseView baseView = presenter.view;
            // On BindPhoneActivity, reset shows the loading dialog; presenter.view is null-checked
            // before the cast.
            if (baseView != null) {
              ((PageView) baseView).reset();
            }
            // request a verification code for the entered number
            presenter.busy = true;
            // Sends the user id from App.userInfo along with the phone. FirstPageCallback is
            // constructed with the presenter and receives the result.
            AppUtils.subscribeResult(presenter.model.bindPhone(App.userInfo.getId(), phone),
                new FirstPageCallback(presenter));
            return;
          }
          message = "请输入正确的手机号";
        }
        ToastUtils.showToast(message);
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
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'confirm_tv'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Requires a non-empty phone and a non-empty code; unlike the code button, this handler
        // does not check the phone format.
        String message;
        if (AppUtils.isEmptyText(target.et_tel)) {
          message = "请输入手机号码";
        } else {
          if (!AppUtils.isEmptyText(target.et_code)) {
            PagePresenter presenter = (PagePresenter) target.presenter;
            String phone = target.et_tel.getText().toString();
            String code = target.et_code.getText().toString();
            if (presenter.isBusy()) {
              return;
            }
            BaseView baseView = presenter.view;
            if (baseView != null) {
              ((PageView) baseView).reset();
            }
            presenter.busy = true;
            // Sends user id, phone and code together, with both strings read from the fields at
            // click time. NextPageCallback receives the result.
            AppUtils.subscribeResult(presenter.model.checkPhoneBindingCode(App.userInfo.getId(), phone, code),
                new NextPageCallback(presenter));
            return;
          }
          message = "请输入验证码";
        }
        ToastUtils.showToast(message);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_tel = null;
    target.et_code = null;
    target.getcode_tv = null;

    // Each listener captures target, so it is removed before the binder drops the view.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
