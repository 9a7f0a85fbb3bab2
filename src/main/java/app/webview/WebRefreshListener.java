/*
 * Reloads the WebView when the user pulls to refresh. The chrome client clears the spinner once
 * loading reaches 100, and nothing is reloaded when the WebView is null.
 */
package app.webview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xianwan.sdklibrary.page.XWWebActivity;

public class WebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final XWWebActivity activity;

    public WebRefreshListener(XWWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.webView != null) {
            activity.webView.reload();
        }
    }
}
