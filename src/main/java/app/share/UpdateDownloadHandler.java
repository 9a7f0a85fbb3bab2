/*
 * Handles the update dialog's button. In status 0 or 2 it requests storage read and write
 * permissions and hands the combined result to UpdateDownloadConsumer. In status 1, which is set
 * when a download starts, a click does nothing.
 */
package app.share;

import android.Manifest;
import android.app.Dialog;

import app.ui.base.BaseDialog.OnButtonClickListener;

import com.mitatro.android.jiubang.dialog.UpdateDialog;
import com.mitatro.android.jiubang.entity.AppVersion;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class UpdateDownloadHandler implements OnButtonClickListener {
    public final UpdateCheckCallback callback;
    public final UpdateDialog dialog;
    public final AppVersion version;

    public UpdateDownloadHandler(UpdateCheckCallback callback, UpdateDialog dialog, AppVersion version) {
        this.callback = callback;
        this.dialog = dialog;
        this.version = version;
    }

    @Override
    public void onButtonClick(Dialog dialog_, int position) {
        if (dialog.status == 0 || dialog.status == 2) {
            // Status 2 is set just before installing, so a repeat click starts over with the bar
            // back at 0.
            if (dialog.status == 2) {
                dialog.updateProgress(0);
            }
            RxPermissions rxPermission = new RxPermissions(callback.activity);
            rxPermission
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new UpdateDownloadConsumer(this));
        }
    }
}
