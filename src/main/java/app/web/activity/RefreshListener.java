/*
 * Swipe-to-refresh handler that loads the web view's current URL again.
 */
package app.web.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elririo.sdklibrary.page.XQWebActivity;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final XQWebActivity activity;

    public RefreshListener(final XQWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // With a null web view the pull does nothing here.
        if (activity.webView != null)
            activity.webView.loadUrl(activity.webView.getUrl());
    }
}
