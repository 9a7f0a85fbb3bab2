/*
 * Binds PutBiddingActivity's views and holds the bid submission flow. The recharge_tv button
 * validates the amount and the chosen task, shows the loading dialog through the presenter's view,
 * and subscribes the presenter model's bid call with a PutBidCallback. setting_task opens
 * BiddingTaskListActivity for a result with request code 10001, which the activity's
 * onActivityResult matches to pick up the chosen task. back finishes the screen, and unbind clears
 * the three bound fields and the three listeners.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import app.bidding.PutBidCallback;
import app.bidding.PutBidPresenter;
import app.ui.mvp.ApiCallback;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;

import com.mitatro.android.jiubang.R;

import java.math.BigDecimal;

public class PutBiddingActivity_ViewBinding implements Unbinder {
  public PutBiddingActivity target;

  public View backView;

  public View settingTaskView;

  public View rechargeView;

  public PutBiddingActivity_ViewBinding(final PutBiddingActivity target, View source) {
    this.target = target;

    View view;
    target.money_et = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    // recharge_tv is both a bound field and the submit button, so one lookup feeds castView and
    // the listener.
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'recharge_tv' and method 'recharge_tv'");
    target.recharge_tv = Utils.castView(view, R.id.recharge_tv, "field 'recharge_tv'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Checks run in order: empty amount, then missing task, then an amount BigDecimal cannot
        // parse; each one stops with a toast and sends no request. For example, 12.5 with a chosen
        // task goes through, while abc with a chosen task reaches the parse and is rejected with
        // the same amount prompt.
        if (AppUtils.isEmptyText(target.money_et)) {
          ToastUtils.showToast("请输入竞价金额");
          return;
        }
        if (target.selectedTask != null) {
          // target.presenter is expected to be the PutBidPresenter that createPresenter returns.
          PutBidPresenter presenter = (PutBidPresenter) target.presenter;
          BigDecimal bidMoney;
          try {
            bidMoney = new BigDecimal(target.money_et.getText().toString());
          } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入竞价金额");
            return;
          }
          // The request carries the chosen task's category id, name and id alongside the amount.
          Integer categoryId = target.selectedTask.getCategoryId();
          String name = target.selectedTask.getName();
          Integer id = target.selectedTask.getId();
          // 请求前显示加载框
          BaseView presenterView = presenter.view;
          // The loading dialog opens through onComplete before subscribing. The result reaches the
          // presenter through PutBidCallback.
          if (presenterView != null) {
            ((ApiCallback) presenterView).onComplete();
          }
          // The bid call is subscribed only after onComplete, so the dialog is already open before
          // any result can cancel it.
          AppUtils.subscribeResult(presenter.model.bid(bidMoney, categoryId, name, id),
              new PutBidCallback(presenter));
        } else {
          ToastUtils.showToast("请设置竞价任务");
        }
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
    view = Utils.findRequiredView(source, R.id.setting_task, "method 'setting_put_task'");
    settingTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // 10001 must match the check in PutBiddingActivity.onActivityResult, or the chosen task is
        // never read.
        target.startActivityForResult(new Intent(target, BiddingTaskListActivity.class), 10001);
      }
    });
  }

  @Override
  public void unbind() {
    PutBiddingActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money_et = null;
    target.task_name = null;
    target.recharge_tv = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
    backView.setOnClickListener(null);
    backView = null;
    settingTaskView.setOnClickListener(null);
    settingTaskView = null;
  }
}
