/*
 * Tells the activity's swipe-refresh layout whether its web view is scrolled away from the top.
 */
package app.web.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elririo.sdklibrary.page.XQWebActivity;

public class CanScrollUpChecker implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final XQWebActivity activity;

    public CanScrollUpChecker(final XQWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        // Returning true blocks the refresh gesture; a null web view returns false and lets
        // refresh start.
        return activity.webView != null && activity.webView.getScrollY() > 0;
    }
}
