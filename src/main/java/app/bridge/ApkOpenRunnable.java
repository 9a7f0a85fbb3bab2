/*
 * Runs on the UI thread when a download finishes. It first tells the page that the task's progress
 * is 100, then launches the system viewer for the downloaded file as an Android package archive if
 * that file exists. The bridge supplies both the WebView, held weakly so it may already be gone,
 * and the Context. If either is missing, only the step that needs it is skipped.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;

import java.io.File;

public class ApkOpenRunnable implements Runnable {
    public final JsBridge bridge;
    public final BaseDownloadTask task;

    public ApkOpenRunnable(JsBridge jsBridge, BaseDownloadTask task) {
        this.bridge = jsBridge;
        this.task = task;
    }

    public void run() {
        if (task != null) {
            BaseDownloadTask task = this.task;
            // The tag is the key the page uses in setProgress. With no tag, the progress call is
            // skipped but the install still goes ahead.
            if (JsBridge.getWebView(bridge) != null && task.getTag() != null) {
                WebView webView = JsBridge.getWebView(bridge);
                if (webView != null) {
                    webView.loadUrl(new StringBuilder("javascript:setProgress('").append(task.getTag().toString()).append("',").append(100).append(")").toString());
                }
            }
            // The task must be a DownloadTask, because the filename and target path are read from
            // that type; any other BaseDownloadTask throws ClassCastException here.
            DownloadTask task2 = (DownloadTask) this.task;
            String fileName = task2.getFilename();
            String path = task2.getTargetFilePath();
            if (!(bridge.getContext() == null || TextUtils.isEmpty(path))) {
                Context context = bridge.getContext();
                File file = new File(path);
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= 24 && targetSdkVersion >= 24) {
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".XWProvider", file);
                        intent.addFlags(268435459);
                    } else {
                        uri = Uri.parse(new StringBuilder("file://").append(file.toString()).toString());
                        intent.setFlags(268435456);
                    }
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    context.startActivity(intent);
                }
            }
        }
    }
}
