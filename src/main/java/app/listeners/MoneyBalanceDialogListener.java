/*
 * Confirms paying from earnings. The dialog is cancelled on any action. Action 2 shows the pay
 * loading state on an attached view, then subscribes the model's earnToPay call with a
 * BalanceCallback bound to the same presenter.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.MoneyBalanceActivity;

import app.util2.AppUtils;
import app.dialog.TipsDialog;
import app.ui.balance.BalanceCallback;
import app.ui.balance.BalancePresenter;
import app.ui.balance.BalanceView;
import app.ui.mvp.BaseView;

public class MoneyBalanceDialogListener implements TipsDialog.TipsListener {

    public final MoneyBalanceActivity activity;
    public final TipsDialog           dialog;

    public MoneyBalanceDialogListener(MoneyBalanceActivity a, TipsDialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onAction(int action) {
        // cancel is used rather than dismiss, so the dialog's cancel listener, if one is set, also
        // runs.
        dialog.cancel();
        if (action == 2) {
            BalancePresenter presenter = (BalancePresenter) activity.presenter;
            BaseView view = presenter.view;
            if (view != null) {
                ((BalanceView) view).showPayLoading();
            }
            AppUtils.subscribeResult(presenter.model.earnToPay(), new BalanceCallback(presenter));
        }
    }
}
