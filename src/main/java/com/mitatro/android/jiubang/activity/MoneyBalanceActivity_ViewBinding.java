/*
 * Binds MoneyBalanceActivity's list, empty view, refresh layout and balance text, and wires three
 * buttons: back, withdrawal and transfer. Withdrawal opens WithdrawalActivity, and transfer only
 * shows a confirmation dialog whose listener takes over from there. The clickable views are kept
 * in fields so unbind can detach their listeners.
 */
package com.mitatro.android.jiubang.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.LoadMoreListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.dialog.TipsDialog;
import app.listeners.MoneyBalanceDialogListener;

public class MoneyBalanceActivity_ViewBinding implements Unbinder {
  public MoneyBalanceActivity target;

  public View backView;

  public View withdrawalView;

  public View changeView;

  public MoneyBalanceActivity_ViewBinding(final MoneyBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LoadMoreListView.class);
    // layout_empty is bound as a plain View because the activity uses it only as the list's empty
    // view.
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_layout, "method 'withdrawal_layout'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Activity activity = target;
        Intent intent = new Intent(activity, WithdrawalActivity.class);
        // The fixed extra "type" = 1 is handed to WithdrawalActivity unchanged.
        intent.putExtra("type", 1);
        activity.startActivity(intent);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_layout, "method 'change_layout'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        MoneyBalanceActivity activity = target;
        TipsDialog dialog = new TipsDialog(activity);
        dialog.titleTv.setText("提示");
        // 17 is Gravity.CENTER.
        dialog.contentTv.setGravity(17);
        dialog.contentTv.setText("全部任务金额都将转为悬赏余额，\n确认转入？");
        // MoneyBalanceDialogListener gets the activity and the dialog, and this handler does
        // nothing beyond showing the prompt.
        dialog.listener = new MoneyBalanceDialogListener(activity, dialog);
        dialog.show();
      }
    });
  }

  @Override
  public void unbind() {
    MoneyBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.layout_empty = null;
    target.refreshLayout = null;
    target.balance_tv = null;

    backView.setOnClickListener(null);
    backView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
