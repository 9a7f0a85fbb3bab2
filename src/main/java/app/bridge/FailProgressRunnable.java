/*
 * Tells the page that a download failed by calling setProgress with the task tag and -1, a value
 * apart from the 1 to 100 used for progress. Does nothing once the WebView has been collected.
 */
package app.bridge;

import android.webkit.WebView;

public class FailProgressRunnable implements Runnable {
    public final JsBridge bridge;
    public final String taskTag;

    public FailProgressRunnable(JsBridge bridge, String str) {
        this.bridge = bridge;
        this.taskTag = str;
    }

    public void run() {
        if (JsBridge.getWebView(bridge) != null) {
            WebView webView = JsBridge.getWebView(bridge);
            if (webView != null) {
                webView.loadUrl(new StringBuilder("javascript:setProgress('").append(taskTag).append("',-1)").toString());
            }
        }
    }
}
