/*
 * Wires BindAliDialog's views and its two buttons. The bind button checks, in order, that name,
 * account and ID number are non-empty and that the ID number passes IdCardUtils.isValid, stopping
 * at the first failure with a toast; only then does it send the update through the dialog's
 * presenter and close the dialog. The close icon just dismisses, and unbind throws on a second
 * call.
 */
package com.mitatro.android.jiubang.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;

import app.presenter.profile.LikeCallback;
import app.presenter.profile.UserPresenter;
import app.util.IdCardUtils;
import app.util.ToastUtils;

public class BindAliDialog_ViewBinding implements Unbinder {
    public BindAliDialog target;
    public View bindTvView;
    public View closeIvView;

    public BindAliDialog_ViewBinding(final BindAliDialog bindAliDialog, View view) {
        this.target = bindAliDialog;
        bindAliDialog.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
        bindAliDialog.etZfb = Utils.findRequiredViewAsType(view, R.id.et_zfb, "field 'etZfb'", EditText.class);
        View clickView = Utils.findRequiredView(view, R.id.bind_tv, "field 'bindTv' and method 'bind'");
        bindAliDialog.bindTv = Utils.castView(clickView, R.id.bind_tv, "field 'bindTv'", TextView.class);
        this.bindTvView = clickView;
        // DebouncingOnClickListener drops a click that follows right after another, which keeps a
        // double tap from submitting twice.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Example: name filled and account empty gives only the account toast and nothing
                // is sent; the ID format is checked only after all three fields are non-empty.
                if (AppUtils.isEmptyText(bindAliDialog.etName)) {
                    ToastUtils.showToast("请输入姓名！");
                } else if (AppUtils.isEmptyText(bindAliDialog.etZfb)) {
                    ToastUtils.showToast("请输入支付宝账号！");
                } else if (AppUtils.isEmptyText(bindAliDialog.etIdCard)) {
                    ToastUtils.showToast("请输入身份证号！");
                } else if (IdCardUtils.isValid(bindAliDialog.etIdCard.getText().toString())) {
                    UserPresenter userPresenter = bindAliDialog.presenter;
                    String name = bindAliDialog.etName.getText().toString();
                    String zfb = bindAliDialog.etZfb.getText().toString();
                    String idCard = bindAliDialog.etIdCard.getText().toString();
                    // With the presenter's view detached the request is skipped, but the dismiss
                    // below still runs.
                    if (!userPresenter.isViewDetached()) {
                        // Arguments go as user id from App.userInfo, account, name, ID number,
                        // which differs from the order the fields are read above; LikeCallback
                        // handles the outcome after the dialog is already dismissed.
                        AppUtils.subscribeResult(userPresenter.model.updateZfbAccount(App.userInfo.getId(), zfb, name, idCard), new LikeCallback(userPresenter));
                    }
                    bindAliDialog.dismiss();
                } else {
                    ToastUtils.showToast("身份证号有误，请查正后再输入！");
                }
            }
        });
        clickView = Utils.findRequiredView(view, R.id.close_iv, "field 'closeIv' and method 'close'");
        bindAliDialog.closeIv = Utils.castView(clickView, R.id.close_iv, "field 'closeIv'", ImageView.class);
        this.closeIvView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                bindAliDialog.dismiss();
            }
        });
        // etIdCard is looked up last, which works because the bind handler reads it only on click,
        // after this constructor has finished.
        bindAliDialog.etIdCard = Utils.findRequiredViewAsType(view, R.id.et_idCard, "field 'etIdCard'", EditText.class);
    }

    @Override
    public void unbind() {
        BindAliDialog bindAliDialog = this.target;
        if (bindAliDialog != null) {
            this.target = null;
            bindAliDialog.etName = null;
            bindAliDialog.etZfb = null;
            bindAliDialog.etIdCard = null;
            bindAliDialog.bindTv = null;
            bindAliDialog.closeIv = null;
            this.bindTvView.setOnClickListener(null);
            this.bindTvView = null;
            this.closeIvView.setOnClickListener(null);
            this.closeIvView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
