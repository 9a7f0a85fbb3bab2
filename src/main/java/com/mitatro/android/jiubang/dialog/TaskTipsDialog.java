/*
 * Shows a tips dialog with a checkbox and two buttons: the first button opens a web page in the
 * app and the second dismisses the dialog. initViews registers the dialog as its own dismiss
 * listener. From then on, each dismissal writes the inverse of the checkbox to the
 * SP_USER_TASK_TIPS preference.
 */
package com.mitatro.android.jiubang.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.base.BaseApplication;
import com.sysaro.android.zxlib.view.checkbox.SmoothCheckBox;

import app.ui.base.BaseDialog;
import app.util.ToastUtils;

public class TaskTipsDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    @BindView(R.id.checkbox) public SmoothCheckBox checkbox;
    @BindView(R.id.button1) public TextView button1;
    @BindView(R.id.button2) public TextView button2;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A ticked box stores false and an unticked box stores true. This runs on any dismissal,
        // including the one triggered by button2.
        ToastUtils.putPreference(BaseApplication.instance, "SP_USER_TASK_TIPS", !checkbox.isChecked());
    }

    public TaskTipsDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_tips;
    }

    @Override
    public void initViews() {
        setOnDismissListener(this);
    }

    /**
     * v is compared by identity with the bound fields, so a click from any other view does
     * nothing.
     */
    @OnClick({R.id.button1, R.id.button2})
    public void onClick(View v) {
        if (v == button1)
            AppUtils.openWebView(getContext(), "http://www.tasksite.example/user_need_know.html", "新人须知");
        else if (v == button2) {
            dismiss();
        }
    }
}
