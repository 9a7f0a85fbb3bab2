/*
 * Pushes one progress value to the page as javascript setProgress('key', percent).
 * DownloadCallback builds it with percent already limited to 1 through 100, and no call is made
 * after the WebView has been released.
 */
package app.web.bridge;

public class ProgressRunnable implements Runnable {
    public final WebAppBridge bridge;

    public final String taskKey;
    
    public final int percent;
    
    public ProgressRunnable(WebAppBridge bridge, String taskKey, int percent) {
        this.bridge = bridge;
        this.taskKey = taskKey;
        this.percent = percent;
    }

    @Override
    public void run() {
        if (WebAppBridge.getWebView(bridge) != null)
            WebAppBridge.getWebView(bridge).loadUrl(new StringBuilder("javascript:setProgress('")
                .append(taskKey)
                .append("',")
                .append(percent)
                .append(")")
                .toString());
    }
}
