/*
 * Click listener that only dismisses the dialog it was built with; the settings activity it also
 * holds is not read in onClick.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.mitatro.android.jiubang.activity.SettingInfoActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final SettingInfoActivity activity;
    public final Dialog              dialog;

    public DialogDismissClickListener(SettingInfoActivity a, Dialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
