package app.web.activity;

import com.elririo.sdklibrary.page.XQWebActivity;

import app.web.client.WebViewClientHandler;

/**
 * Holds the activity for WebViewClientHandler and adds no behaviour of its own.
 */
public class ActivityHostCallback implements WebViewClientHandler.HostCallback {
    public final XQWebActivity activity;

    public ActivityHostCallback(final XQWebActivity activity) {
        this.activity = activity;
    }
}
