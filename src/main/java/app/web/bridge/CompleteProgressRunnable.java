/*
 * Runs on the UI thread to tell the page a download has finished, calling javascript setProgress
 * with the task's tag and 100. It reads the WebView through the bridge's weak reference and does
 * nothing once the WebView is gone.
 */
package app.web.bridge;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;

public class CompleteProgressRunnable implements Runnable {
    public final WebAppBridge bridge;

    public final BaseDownloadTask task;

    public CompleteProgressRunnable(WebAppBridge bridge, BaseDownloadTask task) {
        this.bridge = bridge;
        this.task = task;
    }

    @Override
    public void run() {
        if (WebAppBridge.getWebView(bridge) != null)
            WebAppBridge.getWebView(bridge)
                    .loadUrl(new StringBuilder("javascript:setProgress('")
                            .append(((DownloadTask)task).getTag().toString())
                            .append("',")
                            .append(100)
                            .append(")")
                            .toString());
    }
}
