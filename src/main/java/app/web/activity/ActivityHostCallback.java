package app.web.activity;

import com.elririo.sdklibrary.page.XQWebActivity;

import app.web.base.BaseWebViewClient;

/**
 * Holds the activity for BaseWebViewClient and adds no behaviour of its own.
 */
public class ActivityHostCallback implements BaseWebViewClient.ActivityCallback {
    public final XQWebActivity activity;

    public ActivityHostCallback(final XQWebActivity activity) {
        this.activity = activity;
    }
}
