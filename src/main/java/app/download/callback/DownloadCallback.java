/*
 * Receives FileDownloader task events and relays them to the web page through the WebAppBridge
 * held in DownFileService.downloadListener. It posts runnables to the UI thread that call the
 * page's setProgress function. Progress and error reach the page only for the task whose tag
 * equals the bridge's apkUrl. Completion reports 100 and then opens the package installer for the
 * downloaded file. Paused, pending and warn only log, and every callback that uses the bridge
 * returns early when no listener is registered.
 */
package app.download.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.elririo.sdklibrary.service.DownFileService;

import app.util2.AppUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import app.web.bridge.CompleteProgressRunnable;
import app.web.bridge.FailureProgressRunnable;
import app.web.bridge.ProgressRunnable;
import app.web.bridge.ToastUtils;
import app.web.bridge.WebAppBridge;

import java.io.File;

public class DownloadCallback extends FileDownloadListener {

    @Override
    public void completed(BaseDownloadTask task) {
        Log.d("DownFileService", "completed: ");
        if (DownFileService.downloadListener == null) {
            return;
        }
        // The listener is cast to WebAppBridge here and in error and progress, so any other
        // OnDownloadListener implementation would throw ClassCastException.
        WebAppBridge bridge = (WebAppBridge) DownFileService.downloadListener;
        // Posted before the file checks, so the page sees 100 for the task's tag even when no
        // installer is started; unlike progress and error, the tag is not compared with apkUrl.
        AppUtils.runOnUiThread(new CompleteProgressRunnable(bridge, task));
        DownloadTask deregistered = (DownloadTask) task;
        String fileName = deregistered.getFilename();
        String filePath = deregistered.getPath();
        if (bridge.getContext() == null) {
            return;
        }
        /*安装APK*/
        if (!TextUtils.isEmpty(fileName)) {
            // The installer opens only when a file name is set and a file exists at path plus
            // name.
            Context context = bridge.getContext();
            File file = new File(filePath, fileName);
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".XQprovider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    Uri uri = Uri.parse(new StringBuilder("file://").append(file.toString()).toString());
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Both branches set FLAG_ACTIVITY_NEW_TASK, so the bridge's context need not be an
                // activity.
                context.startActivity(intent);
            }
        }
    }

    /* 下载失败：通知页面并提示 */
    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        if (DownFileService.downloadListener == null) {
            return;
        }
        Log.d("DownFileService", "paused: " + ((DownloadTask)task).getUrl() + "\n Throwable->" + e);

        DownFileService.OnDownloadListener callback = DownFileService.downloadListener;

        String apkUrl = ((DownloadTask)task).getTag().toString();
        WebAppBridge bridge = (WebAppBridge) callback;
        e.getMessage();
        // Only failures whose tag equals the bridge's current apkUrl reach the page, as
        // setProgress with -1 plus a toast; other failures are only logged.
        if (TextUtils.equals(bridge.apkUrl, apkUrl)) {
            AppUtils.runOnUiThread(new FailureProgressRunnable(bridge, apkUrl));
            if (bridge.getContext() != null) {
                ToastUtils.showToast(bridge.getContext(), "下载失败");
            }
        }
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.d("DownFileService", "paused: "+((DownloadTask)task).getUrl()+"\n soFarBytes->"+soFarBytes+"\n totalBytes" + totalBytes);
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.d("DownFileService", "paused: "+((DownloadTask)task).getUrl()+"\n soFarBytes->"+soFarBytes+"\n totalBytes" + totalBytes);
    }

    /* 当前下载数据变更回调函数 */
    @Override
    public void progress(BaseDownloadTask task, int sofar, int total) {
        if (DownFileService.downloadListener == null) {
            return;
        }
        // Computed in double and truncated: 512 of 2048 bytes gives 25, and 2047 of 2048 gives 99.
        // With total 0 the result is NaN or infinity, which casts to 0 or Integer.MAX_VALUE and is
        // dropped by the range check below.
        int i = (int) ((sofar * 100.0) / total);
        String apkUrl = ((DownloadTask)task).getTag().toString();
        DownFileService.OnDownloadListener callback = DownFileService.downloadListener;
        // 0 is excluded, so the page gets no update until at least 1% has arrived.
        if (TextUtils.equals(((WebAppBridge)callback).apkUrl, apkUrl) && (0 < i && i <= 100)) {
            AppUtils.runOnUiThread(new ProgressRunnable((WebAppBridge) callback, apkUrl, i));
        }
    }

    @Override
    public void warn(BaseDownloadTask task) {
        Log.d("DownFileService", "warn: " + ((DownloadTask)task).getUrl());
    }

    public DownloadCallback(DownFileService service) {
    }
}
