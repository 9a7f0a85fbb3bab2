/*
 * Reports a failed download to the page by calling setProgress with the key and -1. Nothing is
 * sent once the bridge's WebView has been collected.
 */
package app.web.bridge;

public class FailureProgressRunnable implements Runnable {
    public final WebAppBridge bridge;

    public final String taskKey;

    public FailureProgressRunnable(WebAppBridge bridge, String taskKey) {
        this.bridge = bridge;
        this.taskKey = taskKey;
    }

    @Override
    public void run() {
        if (WebAppBridge.getWebView(bridge) != null)
            WebAppBridge.getWebView(bridge)
                    .loadUrl(new StringBuilder("javascript:setProgress('")
                            .append(taskKey)
                            .append("',-1)")
                            .toString());
    }
}
