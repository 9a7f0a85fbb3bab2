/*
 * Binds the invitation screen's views to an InvitationFragment and attaches debounced click
 * listeners. The QR code frame opens the poster page or the login page, other buttons open rule,
 * friend and reward pages, and four share buttons hand off to ShareManager. Each clickable view is
 * also kept in a field so unbind can detach its listener. unbind clears the two fragment fields
 * and all listeners, and throws if called a second time.
 */
package com.mitatro.android.jiubang.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.LoginActivity;
import com.mitatro.android.jiubang.activity.PostersActivity;
import com.mitatro.android.jiubang.activity.PromotionFriendsActivity;
import com.mitatro.android.jiubang.activity.PromotionRewardActivity;
import com.mitatro.android.jiubang.activity.rule.RuleInvitationActivity;

import app.share.ShareManager;
import app.util.ActivityUtils;
import app.util.ToastUtils;

public class InvitationFragment_ViewBinding implements Unbinder {
  public InvitationFragment target;

  public View viewQRCode;

  public View viewTitleRightTv;

  public View viewMyPromotionFriend;

  public View viewPromotionReward;

  public View viewWx;

  public View viewPyq;

  public View viewQq;

  public View viewShareLink;

  public InvitationFragment_ViewBinding(final InvitationFragment target, View source) {
    this.target = target;

    View view;
    // QRCode_iv is both a field and a click target, so one lookup serves both, and castView
    // requires it to be a FrameLayout.
    view = Utils.findRequiredView(source, R.id.QRCode_iv, "field 'QRCode_iv' and method 'QRCode'");
    target.QRCode_iv = Utils.castView(view, R.id.QRCode_iv, "field 'QRCode_iv'", FrameLayout.class);
    viewQRCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 未登录时先跳转登录页，已登录才打开海报页
        if (App.userInfo == null) {
          ToastUtils.showToast("请先登录。");
          ActivityUtils.startActivity(target.context, LoginActivity.class);
        } else {
          target.startActivity(new Intent(target.context, PostersActivity.class));
        }
      }
    });
    // InvitationFragment.findViews starts the animation on this view's background, so it relies on
    // this field being set.
    target.clickanim_iv = Utils.findRequiredViewAsType(source, R.id.clickanim_iv, "field 'clickanim_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
    viewTitleRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This launch passes target.getActivity() rather than target.context, so it depends on the
        // fragment still being attached when tapped.
        ActivityUtils.startActivity(target.getActivity(), RuleInvitationActivity.class);
      }
    });
    view = Utils.findRequiredView(source, R.id.myPromotionFriend, "method 'myPromotionFriend'");
    viewMyPromotionFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActivity(new Intent(target.context, PromotionFriendsActivity.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.promotionReward, "method 'promotionReward'");
    viewPromotionReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target.context, PromotionRewardActivity.class);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'wx'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // wx and pyq make the same call and differ only in the int passed, 0 here and 1 below.
        ShareManager.getInstance().shareToWeChat(target.getActivity(), 0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq, "method 'pyq'");
    viewPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ShareManager.getInstance().shareToWeChat(target.getActivity(), 1);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'qq'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every share button goes through the ShareManager singleton with the fragment's activity,
        // except shareLink, which takes no argument.
        ShareManager.getInstance().shareToQq(target.getActivity());
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLink, "method 'shareLink'");
    viewShareLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The confirmation toast is shown right after copyShareLink returns.
        ShareManager.getInstance().copyShareLink();
        ToastUtils.showToast("链接已复制到剪切板，快去分享给小伙伴吧~~");
      }
    });
  }

  @Override
  public void unbind() {
    InvitationFragment target = this.target;
    // this.target is nulled before the fields, so a second unbind throws here instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.QRCode_iv = null;
    target.clickanim_iv = null;

    // Removing each listener drops the reference it captured to the fragment, so the discarded
    // views can no longer trigger navigation or sharing.
    viewQRCode.setOnClickListener(null);
    viewQRCode = null;
    viewTitleRightTv.setOnClickListener(null);
    viewTitleRightTv = null;
    viewMyPromotionFriend.setOnClickListener(null);
    viewMyPromotionFriend = null;
    viewPromotionReward.setOnClickListener(null);
    viewPromotionReward = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewPyq.setOnClickListener(null);
    viewPyq = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewShareLink.setOnClickListener(null);
    viewShareLink = null;
  }
}
