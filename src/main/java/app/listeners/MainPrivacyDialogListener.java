/*
 * Handles the privacy prompt's buttons. The dialog is dismissed first; then action 2 stores false
 * under SP_PRIVACY in preferences, and any other action finishes the main activity.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.MainActivity;
import com.sysaro.android.zxlib.base.BaseApplication;

import app.dialog.TipsDialog;
import app.util.ToastUtils;

public class MainPrivacyDialogListener implements TipsDialog.TipsListener {

    public final MainActivity activity;
    public final TipsDialog   dialog;

    public MainPrivacyDialogListener(MainActivity a, TipsDialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onAction(int action) {
        dialog.dismiss();
        // Only action 2 counts as consent; every other code, not just one reject code, closes the
        // activity.
        if (action == 2) {
            ToastUtils.putPreference(BaseApplication.instance, "SP_PRIVACY", Boolean.FALSE);
        } else {
            //如果用户不同意，则直接退出应用程序
            activity.finish();
        }
    }
}
