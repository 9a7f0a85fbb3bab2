/*
 * Pushes a download percentage to the page by calling setProgress with the task tag and the value;
 * the download listener posts it to the UI thread. If the WebView has been collected, the update
 * is dropped.
 */
package app.bridge;

import android.webkit.WebView;

public class ProgressRunnable implements Runnable {
    public final JsBridge bridge;
    public final String taskTag;
    public final int progress;

    public ProgressRunnable(JsBridge bridge, String taskTag, int progress) {
        this.bridge = bridge;
        this.taskTag = taskTag;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (JsBridge.getWebView(bridge) != null) {
            WebView webView = JsBridge.getWebView(bridge);
            if (webView != null) {
                webView.loadUrl(new StringBuilder("javascript:setProgress('").append(taskTag).append("',").append(progress).append(")").toString());
            }
        }
    }
}
