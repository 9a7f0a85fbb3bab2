package app.web.activity;

import com.elririo.sdklibrary.page.XQWebActivity;

import app.web.base.BaseWebChromeClient;

/**
 * Holds the activity for BaseWebChromeClient and adds no behaviour of its own.
 */
public class ChromeHostCallback implements BaseWebChromeClient.ChromeCallback {
    public final XQWebActivity activity;

    public ChromeHostCallback(final XQWebActivity activity) {
        this.activity = activity;
    }
}
