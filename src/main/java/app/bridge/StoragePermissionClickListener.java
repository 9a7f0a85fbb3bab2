/*
 * Sends the user to the system settings page for this app when a dialog button is tapped. The page
 * is addressed by the package name taken from the bridge's current context.
 */
package app.bridge;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 去获取存储权限：打开本应用的设置详情页。
 */
public class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final JsBridge bridge;

    public StoragePermissionClickListener(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = bridge.getContext();
        // Without a context there is no package name to open, so the tap does nothing.
        if (context == null) return;
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
