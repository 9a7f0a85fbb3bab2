/*
 * Handles the dialog for changing the Alipay account used for withdrawals. On action 1 it reads
 * the entered account and returns with a toast, leaving the dialog open, if it is empty. Otherwise
 * it shows the activity's loading dialog when the presenter has a view and subscribes the model's
 * changeAlipayAccount call with an OrderStatusCallback. A submitted account, and every other
 * action, dismisses the dialog.
 */
package app.listeners;

import android.text.TextUtils;

import app.util2.AppUtils;
import app.dialog.InputDialog;
import app.order.OrderPresenter;
import app.order.OrderStatusCallback;
import app.order.OrderView;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import com.mitatro.android.jiubang.activity.WithdrawalActivity;

public class WithdrawalPayListener implements InputDialog.InputListener {

    public final WithdrawalActivity activity;
    public final InputDialog        payDialog;

    public WithdrawalPayListener(WithdrawalActivity a, InputDialog d) {
        activity = a;
        payDialog = d;
    }

    @Override
    public void onAction(int action) {
        if (action == 1) {
            final String pay_code = AppUtils.getEditTextValue(payDialog.inputEt);
            if (TextUtils.isEmpty(pay_code)) {
                ToastUtils.showToast("请先填写新的支付宝账号");
                // This return skips the dismiss below, leaving the dialog open for an account to
                // be entered.
                return;
            }
            OrderPresenter presenter = (OrderPresenter) activity.presenter;
            BaseView view = presenter.view;
            // Only the loading dialog depends on an attached view; the request is sent either way.
            if (view != null) {
                ((LoadingDialog) activity.loadingDialog5).show();
            }
            AppUtils.subscribeResult(presenter.model.changeAlipayAccount(pay_code),
                    new OrderStatusCallback(presenter));
        }
        payDialog.dismiss();
    }

}
