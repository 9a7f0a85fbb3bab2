/*
 * Binds the balance text and wires three clicks. Back finishes the activity, the recharge row
 * opens RechargeActivity, and the withdrawal row opens WithdrawalActivity. Both open calls pass
 * the integer 3 as an extra, under different keys. unbind clears the field and the listeners and
 * throws if called twice.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class BondMoneyActivity_ViewBinding implements Unbinder {
  public BondMoneyActivity target;

  public View backView;

  public View rechargeView;

  public View withdrawalView;

  public BondMoneyActivity_ViewBinding(final BondMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_layout, "method 'recharge_layout'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Intent intent = new Intent(target, RechargeActivity.class);
        // Passes 3 under "target", while the withdrawal click passes the same value under "type".
        // A key changed here must match what the opened screen reads.
        intent.putExtra("target", 3);
        target.startActivity(intent);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_layout, "method 'withdrawal_layout'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Intent intent = new Intent(target, WithdrawalActivity.class);
        // Passes 3 under "type".
        intent.putExtra("type", 3);
        target.startActivity(intent);
      }
    });
  }

  @Override
  public void unbind() {
    BondMoneyActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance_tv = null;

    // Each listener captures target, so every one is removed before its view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
  }
}
