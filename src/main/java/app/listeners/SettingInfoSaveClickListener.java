/*
 * Checks and submits the real-name form on the settings info screen. The name and ID number must
 * both be filled in, and the number must pass IdCardUtils.isValid. Each failure toasts a message
 * and returns with the form dialog still open. On success it shows the activity's submit loading
 * dialog, sends updateIdentityInfo for the current user through the UserPresenter's model with a
 * FansCallback, and dismisses the form.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.activity.SettingInfoActivity;

import app.util2.AppUtils;
import app.presenter.profile.FansCallback;
import app.presenter.profile.UserPresenter;
import app.util.IdCardUtils;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

public class SettingInfoSaveClickListener implements View.OnClickListener {

    public final SettingInfoActivity activity;
    public final EditText            nameEt;
    public final EditText            idCardEt;
    public final Dialog              dialog;

    public SettingInfoSaveClickListener(SettingInfoActivity a, EditText etn, EditText eti, Dialog d) {
        activity = a;
        nameEt = etn;
        idCardEt = eti;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isEmptyText(nameEt)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if (AppUtils.isEmptyText(idCardEt)) {
            ToastUtils.showToast("请输入身份证号");
            return;
        }
        // Checks run in order, so only the first failing check's message is shown.
        if (!IdCardUtils.isValid(idCardEt.getText()
                .toString())) {
            ToastUtils.showToast("身份证号有误，请检查身份账号是否输入正确");
            return;
        }
        ((LoadingDialog) activity.submitDialog).show();
        //updateInfo
        UserPresenter p = (UserPresenter) activity.presenter;
        String name = nameEt.getText()
                .toString();
        String idCard = idCardEt.getText()
                .toString();
        // When the presenter's view is detached the request is skipped, but the loading dialog has
        // already been shown and the form is still dismissed.
        if (!p.isViewDetached()) {
            AppUtils.subscribeResult(p.model.updateIdentityInfo(App.userInfo.getId(), name, idCard),
                    new FansCallback(p));
        }
        dialog.dismiss();
    }

}
