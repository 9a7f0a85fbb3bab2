/*
 * Tells the pull-to-refresh layout that its content can still scroll up whenever the WebView is
 * scrolled below its top. A pull therefore refreshes only at the top of the page.
 */
package app.webview;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xianwan.sdklibrary.page.XWWebActivity;

public class ChildScrollChecker implements SwipeRefreshLayout.OnChildScrollUpCallback {

    public final XWWebActivity activity;

    public ChildScrollChecker(XWWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return activity.webView != null && activity.webView.getScrollY() > 0;
    }
}
