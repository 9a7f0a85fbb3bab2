/*
 * Finds each view of the settings screen in the inflated source, assigns it to the matching
 * SettingInfoActivity field and attaches debounced click handlers, so rapid repeat taps count as
 * one call. The handlers read App.userInfo when clicked, not when bound, so they act on the
 * current account state. The binding actions run only while the stored value is empty, and the
 * zfb_bind row switches between a bind dialog and a read-only information dialog. The constructor
 * runs once on the inflated layout, and unbind() once afterwards; a second unbind() throws.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.dialog.BindAliDialog;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;
import app.listeners.SettingInfoConsumer;
import app.listeners.SettingInfoDialogListener;
import app.dialog.TipsDialog;
import app.util.ActivityUtils;

/**
 * Binds SettingInfoActivity's views and click handlers. Each clickable view is also kept in a
 * field so that unbind() can detach its listener later.
 */
public class SettingInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind() can clear the activity's view fields; the first unbind() sets it to null,
     * which is how a repeated call is detected.
     */
    public SettingInfoActivity target;
    public View headIvView;
    public View nicknameView;
    public View nameView;
    public View idCardView;
    public View wxBindView;
    public View myInviterView;
    public View rlPhoneView;
    public View zfbBindView;

    public SettingInfoActivity_ViewBinding(SettingInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if head_iv is missing from the layout, and the quoted text names
        // the field and method in that error, so a layout change fails at bind time rather than on
        // the first click.
        view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'head_iv'");
        target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
        headIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The storage permission is requested at click time, and the grant result goes to
                // a SettingInfoConsumer built with the activity; this handler does nothing
                // further.
                new RxPermissions(target).request("android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(new SettingInfoConsumer(target));
            }
        });
        view = Utils.findRequiredView(source, R.id.nickname_tv, "field 'nickname_tv' and method 'nickname_tv'");
        target.nickname_tv = Utils.castView(view, R.id.nickname_tv, "field 'nickname_tv'", TextView.class);
        nicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(target, ModifyActivity.class);
                intent.putExtra("target", "昵称");
                // Request code 8002 comes back with the result to the activity's onActivityResult,
                // which separates it from the phone binding started with 8003.
                target.startActivityForResult(intent, 8002);
            }
        });
        // id_tv and phone_tv are only assigned and get no listener, so no View field keeps them
        // for unbind().
        target.id_tv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
        target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
        // name_tv and idCard_tv share the same handler, so tapping either one calls verified() on
        // the activity.
        view = Utils.findRequiredView(source, R.id.name_tv, "field 'name_tv' and method 'verified'");
        target.name_tv = Utils.castView(view, R.id.name_tv, "field 'name_tv'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.verified();
            }
        });
        view = Utils.findRequiredView(source, R.id.idCard_tv, "field 'idCard_tv' and method 'verified'");
        target.idCard_tv = Utils.castView(view, R.id.idCard_tv, "field 'idCard_tv'", TextView.class);
        idCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.verified();
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_bind_tv, "field 'wx_bind_tv' and method 'wx_bind_tv'");
        target.wx_bind_tv = Utils.castView(view, R.id.wx_bind_tv, "field 'wx_bind_tv'", TextView.class);
        wxBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The authorization request is sent only while no open id is stored; after that,
                // taps do nothing.
                if (TextUtils.isEmpty(App.userInfo.getWxOpenId())) {
                    AppUtils.sendWxAuthRequest();
                }
            }
        });
        // zfb_bind_tv only shows text; taps are handled by the separate zfb_bind row bound further
        // down.
        target.zfb_bind_tv = Utils.findRequiredViewAsType(source, R.id.zfb_bind_tv, "field 'zfb_bind_tv'", TextView.class);
        target.myInviterTv = Utils.findRequiredViewAsType(source, R.id.my_inviter_tv, "field 'myInviterTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_inviter, "field 'myInviter' and method 'my_inviter'");
        target.myInviter = Utils.castView(view, R.id.my_inviter, "field 'myInviter'", RelativeLayout.class);
        myInviterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ActivityUtils.startActivity(target, MyInviterActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'rl_phone'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // BindPhoneActivity opens only for an account with an empty phone; once a phone is
                // set, the row ignores taps.
                if (TextUtils.isEmpty(App.userInfo.getPhone())) {
                    target.startActivityForResult(new Intent(target, BindPhoneActivity.class), 8003);
                }
            }
        });
        // zfb_bind has no field on the activity, so only its listener is kept, and unbind() clears
        // only that listener.
        view = Utils.findRequiredView(source, R.id.zfb_bind, "method 'zfb_bind_tv'");
        zfbBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                UserInfo userInfo = App.userInfo;
                // With no zfb account stored, the user gets BindAliDialog; otherwise the stored
                // account, name and ID number appear in a TipsDialog.
                if (TextUtils.isEmpty(userInfo.getZfbAccount())) {
                    new BindAliDialog(target).show();
                } else {
                    TipsDialog dialog = new TipsDialog(target);
                    dialog.titleTv.setText("信息");
                    String account = "支付宝账号:" + userInfo.getZfbAccount();
                    String name = "姓名:" + userInfo.getZfbName();
                    // Traced: for an 18-character ID the ternary keeps characters 0 to 13 and
                    // appends four asterisks, so the length stays 18. An ID of any other length is
                    // shown unchanged, and a null ID fails the isEmpty test, so Java string
                    // concatenation prints the text null.
                    String identityNum = userInfo.getIdentityNum();
                    // An 18-digit ID number is shown with its last four digits masked
                    String content = name + "\n" + "身份证号:"
                            + (!TextUtils.isEmpty(identityNum) && identityNum.length() == 18
                            ? identityNum.substring(0, 14) + "****" : identityNum) + "\n" + account;
                    dialog.contentTv.setText(content);
                    dialog.setButtonVisibility(1, 8);
                    dialog.listener = new SettingInfoDialogListener(target, dialog);
                    dialog.confirmTv.setText("确定");
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared first, so a second call finds null and throws
        // instead of clearing again.
        SettingInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields stops it from referencing the view tree after unbind;
        // later access to these fields in the activity gets null.
        target.head_iv = null;
        target.nickname_tv = null;
        target.id_tv = null;
        target.phone_tv = null;
        target.name_tv = null;
        target.idCard_tv = null;
        target.wx_bind_tv = null;
        target.zfb_bind_tv = null;
        target.myInviterTv = null;
        target.myInviter = null;
        target.rlPhone = null;

        // Removing each listener drops the anonymous handlers that capture target, so clicks after
        // unbind no longer reach the activity.
        headIvView.setOnClickListener(null);
        headIvView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        idCardView.setOnClickListener(null);
        idCardView = null;
        wxBindView.setOnClickListener(null);
        wxBindView = null;
        myInviterView.setOnClickListener(null);
        myInviterView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
        zfbBindView.setOnClickListener(null);
        zfbBindView = null;
    }
}
