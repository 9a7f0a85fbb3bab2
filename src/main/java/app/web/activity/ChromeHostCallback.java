package app.web.activity;

import com.elririo.sdklibrary.page.XQWebActivity;

import app.web.client.WebChromeHandler;

/**
 * Holds the activity for WebChromeHandler and adds no behaviour of its own.
 */
public class ChromeHostCallback implements WebChromeHandler.HostCallback {
    public final XQWebActivity activity;

    public ChromeHostCallback(final XQWebActivity activity) {
        this.activity = activity;
    }
}
