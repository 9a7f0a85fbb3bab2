package app.web.bridge;

import f.l.a.a;
import f.l.a.c_2;

public class CompleteProgressRunnable implements Runnable {
    public final WebAppBridge bridge;

    public final a task;

    public CompleteProgressRunnable(WebAppBridge bridge, a task) {
        this.bridge = bridge;
        this.task = task;
    }

    @Override
    public void run() {
        if (WebAppBridge.getWebView(bridge) != null)
            WebAppBridge.getWebView(bridge)
                    .loadUrl(new StringBuilder("javascript:setProgress('")
                            .append(((c_2)task).i.toString())
                            .append("',")
                            .append(100)
                            .append(")")
                            .toString());
    }
}
