/*
 * Binds MyInviterActivity's code field and save button and installs two click handlers: back
 * finishes the activity, and save checks the typed code and opens a confirmation dialog. The
 * binding request itself is left to MyInviterDialogListener, which receives the activity, the
 * dialog and the code. unbind clears the two fields and both listeners, and it throws if the
 * binding was already cleared.
 */
package com.mitatro.android.jiubang.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;

import app.dialog.TipsDialog;
import app.listeners.MyInviterDialogListener;
import app.util.ToastUtils;

public class MyInviterActivity_ViewBinding implements Unbinder {
    public MyInviterActivity target;

    public View saveBtnView;

    public View backView;

    public MyInviterActivity_ViewBinding(final MyInviterActivity target, View source) {
        this.target = target;

        View view;
        target.edModify = Utils.findRequiredViewAsType(source, R.id.ed_modify, "field 'edModify'", EditText.class);
        // save_btn is both an activity field and a click target, so the view is found once and
        // then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onSave'");
        target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", TextView.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                MyInviterActivity activity = target;
                // The value is read at click time, so it reflects what the user has typed. An
                // empty value stops here with a toast and no dialog.
                String inviterId = AppUtils.getEditTextValue(activity.edModify);
                if (TextUtils.isEmpty(inviterId)) {
                    ToastUtils.showToast("请先输入邀请人ID哦！");
                } else {
                    // Binding cannot be undone, so ask for confirmation first
                    TipsDialog dialog = new TipsDialog(activity);
                    dialog.titleTv.setText("提示");
                    dialog.contentTv.setText("绑定邀请人后不可更改，\n确认绑定？");
                    dialog.confirmTv.setText("确定");
                    dialog.cancelTv.setText("取消");
                    dialog.contentTv.setGravity(Gravity.CENTER);
                    // The listener gets the code captured at this click, so edits made while the
                    // dialog is open do not change the code that gets bound.
                    dialog.listener = new MyInviterDialogListener(activity, dialog, inviterId);
                    dialog.show();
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
    }

    @Override
    public void unbind() {
        MyInviterActivity _onbind = this.target;
        if (_onbind == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind throws at the null check.
        this.target = null;

        _onbind.edModify = null;
        _onbind.save_btn = null;

        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
