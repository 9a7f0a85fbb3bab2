/*
 * Binds the views of DailySignActivity into its fields and attaches four click handlers. Back
 * finishes the activity, and the main button acts on its current text. The record link opens
 * MyRecordActivity, and the rule link shows an InfoDialog. The anonymous listeners capture the
 * activity, so unbind clears the fields and removes every listener. A second unbind throws.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import app.listeners.DailySignPayListener;
import f.i.a.a.l.clock.ClockInCallback;
import f.i.a.a.l.clock.ClockPresenter;
import f.i.a.a.l.clock.ClockView;
import app.ui.mvp.BaseView;
import app.util.ActivityUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.dialog.ClockRegisterDialog;
import com.mitatro.android.jiubang.dialog.InfoDialog;

public class DailySignActivity_ViewBinding implements Unbinder {
  public DailySignActivity target;

  public View backView;

  public View buttonView;

  public View myRecordView;

  public View ruleView;

  public DailySignActivity_ViewBinding(final DailySignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the string only names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.depictTv = Utils.findRequiredViewAsType(source, R.id.depict_tv, "field 'depictTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.numberOfPersonsTv = Utils.findRequiredViewAsType(source, R.id.numberOfPersons_tv, "field 'numberOfPersonsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_tv, "field 'buttonTv' and method 'button'");
    target.buttonTv = Utils.castView(view, R.id.button_tv, "field 'buttonTv'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is button_tv itself, so the cast to TextView matches the field bound
        // above.
        TextView button = Utils.castParam(p0, "doClick", 0, "button", 0, TextView.class);
        // Dispatch depends on the exact strings set by showTodayClock. Any other text, such as the
        // disabled sign-up message, does nothing on click.
        if (button.getText().toString().equals("支付1元参与挑战")) {
          // The payment path opens a ClockRegisterDialog whose outcome goes to a
          // DailySignPayListener built on the activity.
          new ClockRegisterDialog(target, new DailySignPayListener(target)).show();
        } else if (button.getText().toString().equals("立即打卡")) {
          // The cast relies on createPresenter returning a ClockPresenter.
          ClockPresenter clockPresenter = (ClockPresenter) target.presenter;
          BaseView clockView = clockPresenter.view;
          // When the presenter has no view, the progress message is skipped but the check-in
          // request is still sent.
          if (clockView != null) {
            ((ClockView) clockView).showMessage("正在打卡...");
          }
          // The check-in result goes to a ClockInCallback that holds the presenter.
          AppUtils.subscribeResult(clockPresenter.model.clockIn(), new ClockInCallback(clockPresenter));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.myRecord_tv, "field 'myRecordTv' and method 'my'");
    target.myRecordTv = Utils.castView(view, R.id.myRecord_tv, "field 'myRecordTv'", TextView.class);
    myRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target, MyRecordActivity.class);
      }
    });
    target.signStatusTv = Utils.findRequiredViewAsType(source, R.id.signStatus_tv, "field 'signStatusTv'", TextView.class);
    target.successNumTv = Utils.findRequiredViewAsType(source, R.id.successNum_tv, "field 'successNumTv'", TextView.class);
    target.failNumTv = Utils.findRequiredViewAsType(source, R.id.failNum_tv, "field 'failNumTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // rule_tv gets only a listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'rule'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        new InfoDialog(target).show();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled.
    DailySignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.numberOfPersonsTv = null;
    target.buttonTv = null;
    target.successNumTv = null;
    target.failNumTv = null;
    target.refreshLayout = null;
    target.back = null;
    target.titleTv = null;
    target.depictTv = null;
    target.myRecordTv = null;
    target.signStatusTv = null;

    // Each listener is removed so the views no longer reference the activity through the captured
    // target.
    backView.setOnClickListener(null);
    backView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    myRecordView.setOnClickListener(null);
    myRecordView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
