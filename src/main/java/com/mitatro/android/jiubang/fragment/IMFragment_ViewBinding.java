/*
 * Binds the message tab's views to an IMFragment: the constructor finds each required view in
 * source and stores it in the fragment. It gives four layouts debounced listeners, and each one
 * opens a different activity from target.context. The four clickable views are also kept here so
 * unbind can detach their listeners after clearing the fragment's fields. unbind works only once;
 * a second call throws because target is already null.
 */
package com.mitatro.android.jiubang.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.HelpCenterActivity;
import com.mitatro.android.jiubang.activity.MsgActivity;
import com.mitatro.android.jiubang.activity.SystemAnnouncementActivity;
import com.mitatro.android.jiubang.activity.ViolationPublicityActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

import app.util.ActivityUtils;

public class IMFragment_ViewBinding implements Unbinder {
  public IMFragment target;

  /**
   * These four fields exist only so unbind can remove the click listeners; they point at the same
   * views the fragment holds.
   */
  public View viewMsg;

  public View viewHelp;

  public View viewViolations;

  public View viewNpctice;

  public IMFragment_ViewBinding(final IMFragment target, View source) {
    this.target = target;

    View view;
    target.msgIv = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msgIv'", ImageView.class);
    // A missing id throws here with the quoted description, and castView throws if the view is not
    // a LinearLayout, so layout and field types must agree.
    view = Utils.findRequiredView(source, R.id.msgView, "field 'msgView' and method 'msgView'");
    target.msgView = Utils.castView(view, R.id.msgView, "field 'msgView'", LinearLayout.class);
    viewMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target.context, MsgActivity.class);
      }
    });
    view = Utils.findRequiredView(source, R.id.helpView, "field 'helpView' and method 'helpView'");
    target.helpView = Utils.castView(view, R.id.helpView, "field 'helpView'", LinearLayout.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target.context, HelpCenterActivity.class);
      }
    });
    view = Utils.findRequiredView(source, R.id.violationsView, "field 'violationsView' and method 'violationsView'");
    target.violationsView = Utils.castView(view, R.id.violationsView, "field 'violationsView'", LinearLayout.class);
    viewViolations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target.context, ViolationPublicityActivity.class);
      }
    });
    // Unlike the three rows above, this one is cast to ConstraintLayout; changing its layout type
    // requires changing the cast too.
    view = Utils.findRequiredView(source, R.id.npcticeView, "field 'npcticeView' and method 'npcticeView'");
    target.npcticeView = Utils.castView(view, R.id.npcticeView, "field 'npcticeView'", ConstraintLayout.class);
    viewNpctice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target.context, SystemAnnouncementActivity.class);
      }
    });
    // The remaining views are fields only, with no listener, so unbind clears them without
    // touching anything kept here.
    target.conversationListLayout = Utils.findRequiredViewAsType(source, R.id.conversationListLayout, "field 'conversationListLayout'", ConversationListLayout.class);
    target.notMoreTv = Utils.findRequiredViewAsType(source, R.id.notMore_tv, "field 'notMoreTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.sysUnread_tv = Utils.findRequiredViewAsType(source, R.id.sysUnread_tv, "field 'sysUnread_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    IMFragment target = this.target;
    // target is nulled before the fields, so a repeat call hits this check and throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationListLayout = null;
    target.smartRefreshLayout = null;
    target.sysUnread_tv = null;
    target.msgIv = null;
    target.msgView = null;
    target.helpView = null;
    target.violationsView = null;
    target.npcticeView = null;
    target.notMoreTv = null;

    // Removing the listeners drops their captured reference to the fragment, so a stale view
    // cannot start an activity after unbinding.
    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewViolations.setOnClickListener(null);
    viewViolations = null;
    viewNpctice.setOnClickListener(null);
    viewNpctice = null;
  }
}
