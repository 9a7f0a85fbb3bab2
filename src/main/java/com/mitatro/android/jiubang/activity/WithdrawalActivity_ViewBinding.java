/*
 * Binds WithdrawalActivity's views and holds the click logic for its buttons. The constructor
 * fills the activity's fields and stores each clickable view in a field of its own. It attaches
 * debouncing listeners: back finishes the activity, and the two payment rows call onSelectedType.
 * The change link opens an InputDialog for a new Alipay account, and the withdraw button checks
 * the input and starts the request through the activity's OrderPresenter. unbind nulls those
 * fields and detaches every listener, and may run only once.
 */
package com.mitatro.android.jiubang.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.dialog.BindAliDialog;

import app.dialog.BindWechatDialog;
import app.dialog.InputDialog;
import app.listeners.WithdrawalPayListener;
import app.order.OrderCallback;
import app.order.OrderPresenter;
import app.order.OrderView;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;

import java.math.BigDecimal;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  public WithdrawalActivity target;

  public View zfbAccountChangeView;

  public View backView;

  public View wxLayoutView;

  public View zfbLayoutView;

  public View withdrawView;

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.zfb_account_layout = Utils.findRequiredView(source, R.id.zfb_account_layout, "field 'zfb_account_layout'");
    target.zfb_account_tv = Utils.findRequiredViewAsType(source, R.id.zfb_account_tv, "field 'zfb_account_tv'", TextView.class);
    // One lookup serves as both the field and the click target; castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.zfb_account_change, "field 'zfb_account_change' and method 'change'");
    target.zfb_account_change = Utils.castView(view, R.id.zfb_account_change, "field 'zfb_account_change'", TextView.class);
    zfbAccountChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        WithdrawalActivity activity = target;
        InputDialog dialog = new InputDialog(activity);
        dialog.titleTv.setText("更换支付宝账号");
        // 1 is InputType.TYPE_CLASS_TEXT, plain text entry.
        dialog.inputEt.setInputType(1);
        dialog.tipsTv.setText("只能更改支付宝账号，不能更改姓名，支付宝账号必须属于该姓名，每年至多更改3次");
        // Submitting the entered account is left to the WithdrawalPayListener, which receives both
        // the activity and the dialog.
        dialog.listener = new WithdrawalPayListener(activity, dialog);
        dialog.inputEt.setHint("请输入新的支付宝账号");
        dialog.show();
      }
    });
    target.money_et = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    // Both payment rows share this handler, and p0 is the clicked row, so its id decides whether
    // the Alipay account row is visible.
    view = Utils.findRequiredView(source, R.id.wx_layout, "method 'onSelectedType'");
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_layout, "method 'onSelectedType'");
    zfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_tv, "method 'withdraw_tv'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        WithdrawalActivity activity = target;
        String msg;
        // An empty amount only shows a prompt; no request is made.
        if (AppUtils.isEmptyText(activity.money_et)) {
          msg = "请输入提现金额。";
        } else {
          // Set before the try so that any exception below, not only a bad amount, ends in this
          // generic toast.
          msg = "出现了异常~~";
          try {
            String tag = (String) activity.selectedView.getTag();
            // Withdrawal channel code: 11 for Alipay, 10 for WeChat
            Integer payType = null;
            Dialog dialog;
            if (tag.equals("zfb")) {
              // A null or empty Alipay account shows a prompt and the bind dialog. It returns
              // before onComplete, so no loading dialog appears.
              if (App.userInfo.getZfbAccount() == null || App.userInfo.getZfbAccount().equals("")) {
                ToastUtils.showToast("请先绑定支付宝账号！");
                dialog = new BindAliDialog(activity);
                dialog.show();
                return;
              }
              payType = 11;
            } else if (tag.equals("wx")) {
              // WeChat needs a stored openid; without one only the bind dialog is shown, with no
              // toast.
              if (TextUtils.isEmpty(App.userInfo.getWxOpenId())) {
                dialog = new BindWechatDialog(activity);
                dialog.show();
                return;
              }
              payType = 10;
            }
            Integer type = activity.type;
            // The cast holds because WithdrawalActivity.createPresenter returns an OrderPresenter.
            OrderPresenter presenter = (OrderPresenter) activity.presenter;
            // "12.50" parses to 12.50, while "abc" throws NumberFormatException and lands in the
            // catch below.
            BigDecimal money = new BigDecimal(activity.money_et.getText().toString());
            // onComplete shows the loading dialog before the request; it is skipped when the
            // presenter has no view.
            BaseView baseView = presenter.view;
            if (baseView != null) {
              ((OrderView) baseView).onComplete();
            }
            // The withdraw result goes to an OrderCallback built on the same presenter.
            AppUtils.subscribeResult(presenter.model.withdraw(type, payType, money), new OrderCallback(presenter));
            // Returning here skips the toast at the end, which is reached only for an empty amount
            // or an exception.
            return;
          } catch (Exception e) {
            // An unparsable amount falls through to the generic error toast
          }
        }
        ToastUtils.showToast(msg);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call throw above instead of dereferencing listener
    // fields that are already null.
    this.target = null;

    target.title_tv = null;
    target.zfb_account_layout = null;
    target.zfb_account_tv = null;
    target.zfb_account_change = null;
    target.money_et = null;
    target.tips_tv = null;

    // Each stored click view loses its listener so it no longer refers to the activity.
    zfbAccountChangeView.setOnClickListener(null);
    zfbAccountChangeView = null;
    backView.setOnClickListener(null);
    backView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    zfbLayoutView.setOnClickListener(null);
    zfbLayoutView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
