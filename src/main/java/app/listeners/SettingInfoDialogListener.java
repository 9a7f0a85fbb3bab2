/*
 * Tips dialog listener for the settings info screen that dismisses the dialog for every action
 * code and does nothing else.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.SettingInfoActivity;

import app.dialog.TipsDialog;

public class SettingInfoDialogListener implements TipsDialog.TipsListener {

    public final SettingInfoActivity activity;
    public final TipsDialog          dialog;

    public SettingInfoDialogListener(SettingInfoActivity a, TipsDialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onAction(int action) {
        dialog.dismiss();
    }
}
