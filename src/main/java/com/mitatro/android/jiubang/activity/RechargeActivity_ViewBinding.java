/*
 * Binds RechargeActivity's amount field and labels and wires five clickable views: back, the two
 * payment layouts, the recharge button and the history link. Both payment layouts route to
 * onSelectedType, and the recharge button reads the selected layout's tag to choose a channel
 * before calling PayPresenter.pay with the parsed amount and the activity's recharge kind. unbind
 * clears the three bound fields and detaches the five listeners, and it throws if called a second
 * time.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;

import app.ui.pay.PayPresenter;
import app.util.ActivityUtils;
import app.util.ToastUtils;

import java.math.BigDecimal;

public class RechargeActivity_ViewBinding implements Unbinder {
  public RechargeActivity target;

  public View backView;

  public View wxLayoutView;

  public View zfbLayoutView;

  public View rechargeView;

  public View historyView;

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.money_et = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    // Both layouts share onSelectedType, which takes the tapped view in as the new selection.
    view = Utils.findRequiredView(source, R.id.wx_layout, "method 'onSelectedType'");
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectedType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_layout, "method 'onSelectedType'");
    zfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectedType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv, "method 'recharge_tv'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // msg starts as a generic error and is shown only when no payment request is made.
        String msg = "出现了异常~~";
        if (AppUtils.isEmptyText(target.money_et)) {
          msg = "请输入充值金额。";
        } else {
          // Any exception in this block, such as an amount BigDecimal cannot parse like 1.2.3 or a
          // selected view with no tag, is caught and leads to the generic error toast below.
          try {
            // zfb maps to pay channel 1 and wx to channel 2; target.target is the activity's
            // recharge kind field, not the binding's target.
            String payType = (String) target.selectedView.getTag();
            if (payType.equals("zfb")) {
              ((PayPresenter)target.presenter).pay(1, new BigDecimal(target.money_et.getText().toString()), target.target);
            } else if (payType.equals("wx")) {
              ((PayPresenter)target.presenter).pay(2, new BigDecimal(target.money_et.getText().toString()), target.target);
            }
            // After a pay call, or when the tag is neither zfb nor wx, the handler returns without
            // a toast.
            return;
          } catch (Exception e) {
          }
        }
        // Reached only for an empty amount or a caught exception.
        ToastUtils.showToast(msg);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_tv, "method 'history_tv'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Opens RechargeHistoryActivity with no extras.
        ActivityUtils.startActivity(target, RechargeHistoryActivity.class);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money_et = null;
    target.title_tv = null;
    target.tips_tv = null;

    backView.setOnClickListener(null);
    backView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    zfbLayoutView.setOnClickListener(null);
    zfbLayoutView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
