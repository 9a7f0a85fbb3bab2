/*
 * Click handler that shows the refresh spinner and reloads the activity's web view.
 */
package app.web.activity;

import android.view.View;

import com.elririo.sdklibrary.page.XQWebActivity;

public class ReloadClickListener implements View.OnClickListener {
    public final XQWebActivity activity;

    public ReloadClickListener(final XQWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView != null) {
            // The spinner is set before the reload, and neither happens without a web view.
            activity.swipeRefreshLayout.setRefreshing(true);
            activity.webView.reload();
        }
    }
}
