/*
 * Connects a FragmentPromotionReward to its inflated layout: the constructor looks up each
 * required child of source by id, stores it in the fragment's fields, and wires the receive button
 * to a confirmation dialog. unbind reverses this once, clearing the fragment fields and the
 * button's click listener.
 */
package com.mitatro.android.jiubang.fragment.reward;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.view.RewardView;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;

import app.dialog.TipsDialog;
import app.task.reward.RewardPromotionListener;

public class FragmentPromotionReward_ViewBinding implements Unbinder {
  public FragmentPromotionReward target;

  /**
   * Kept so unbind can detach the click listener after the fragment's receiveTv field has been
   * nulled.
   */
  public View receiveView;

  public FragmentPromotionReward_ViewBinding(final FragmentPromotionReward target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.bottomTv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottomTv'", TextView.class);
    target.reward1 = Utils.findRequiredViewAsType(source, R.id.reward1, "field 'reward1'", RewardView.class);
    target.reward2 = Utils.findRequiredViewAsType(source, R.id.reward2, "field 'reward2'", RewardView.class);
    target.reward3 = Utils.findRequiredViewAsType(source, R.id.reward3, "field 'reward3'", RewardView.class);
    View view;
    // Found once and used both for the receiveTv field and for the click listener, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.receive_tv, "field 'receiveTv' and method 'receive'");
    target.receiveTv = Utils.castView(view, R.id.receive_tv, "field 'receiveTv'", TextView.class);
    receiveView = view;
    // The debouncing listener ignores repeat taps that arrive before the first one has been
    // handled, so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Ask for confirmation before withdrawing
        TipsDialog dialog = new TipsDialog(target.context);
        dialog.titleTv.setText("提示");
        dialog.contentTv.setText("提现后本期邀请人数清零，提现后邀请产生的本期奖励从零开始计算！");
        dialog.confirmTv.setText("确认提现");
        dialog.cancelTv.setText("取消");
        dialog.contentTv.setGravity(Gravity.CENTER);
        // The dialog's confirm and cancel handling goes to RewardPromotionListener, which gets
        // both the fragment and the dialog.
        dialog.listener = new RewardPromotionListener(target, dialog);
        dialog.show();
      }
    });
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.emptyRecyclerView = Utils.findRequiredViewAsType(source, R.id.emptyRecyclerView, "field 'emptyRecyclerView'", EmptyRecyclerView.class);
    target.activity_time_tv = Utils.findRequiredViewAsType(source, R.id.activity_time_tv, "field 'activity_time_tv'", TextView.class);
    target.ladder_title_tv = Utils.findRequiredViewAsType(source, R.id.ladder_title_tv, "field 'ladder_title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentPromotionReward target = this.target;
    // A second unbind call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomTv = null;
    target.reward1 = null;
    target.reward2 = null;
    target.reward3 = null;
    target.emptyTv = null;
    target.emptyRecyclerView = null;
    target.activity_time_tv = null;
    target.ladder_title_tv = null;
    target.receiveTv = null;

    // Removing the listener releases the anonymous click handler, which captures the fragment.
    receiveView.setOnClickListener(null);
    receiveView = null;
  }
}
