/*
 * Confirms binding an inviter. The dialog is cancelled first. On action 2 the stored inviter id is
 * parsed, a loading state is shown on an attached view, and the model's inviteUser call is
 * subscribed with an ObjectCallback on the presenter.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.MyInviterActivity;

import app.util2.AppUtils;
import app.dialog.TipsDialog;
import app.common.result.ObjectCallback;
import app.common.result.ObjectPresenter;
import app.ui.mvp.BaseView;
import app.ui.mvp.LoadingView;

public class MyInviterDialogListener implements TipsDialog.TipsListener {

    public final MyInviterActivity activity;
    public final TipsDialog dialog;
    public final String inviterId;

    public MyInviterDialogListener(MyInviterActivity a, TipsDialog d, String id) {
        activity = a;
        dialog = d;
        inviterId = id;
    }

    @Override
    public void onAction(int action) {
        dialog.cancel();
        if (action == 2) {
            ObjectPresenter presenter = (ObjectPresenter) MyInviterActivity.getPresenter(activity);
            // inviterId must be a decimal integer string. A null, empty or non-numeric value
            // throws NumberFormatException after the dialog is already cancelled, and no request
            // is sent.
            int id = Integer.parseInt(inviterId);
            BaseView view = presenter.view;
            if (view != null) {
                ((LoadingView) view).showLoading();
            }
            AppUtils.subscribeResult(presenter.model.inviteUser(id), new ObjectCallback(presenter));
        }
    }
}
