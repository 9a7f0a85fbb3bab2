/*
 * Finishes an app update by setting the update dialog to status 2 and opening the system package
 * installer on the downloaded APK. It reaches the dialog and the Activity through the
 * UpdateFailureCallback, UpdateDownloadConsumer and UpdateDownloadHandler chain.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallRunnable implements Runnable {
    public final UpdateFailureCallback failureCallback;
    public final String apkPath;

    public ApkInstallRunnable(UpdateFailureCallback failureCallback, String apkPath) {
        this.failureCallback = failureCallback;
        this.apkPath = apkPath;
    }

    @Override
    public void run() {
        failureCallback.consumer.handler.dialog.setStatus(2);
        failureCallback.consumer.handler.dialog.progressbar.setTextString("更新");
        Context context = failureCallback.consumer.handler.callback.activity;
        String filePath = apkPath;
        File file = new File(filePath);
        // The dialog is already updated before this check, so a missing file leaves it at status 2
        // and opens no installer.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            //加入uri权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
