/*
 * Click handler that moves the activity's web view back one history entry, or finishes the
 * activity when there is nothing to go back to.
 */
package app.web.activity;

import android.view.View;

import com.elririo.sdklibrary.page.XQWebActivity;

public class BackClickListener implements View.OnClickListener {
    public final XQWebActivity activity;

    public BackClickListener(final XQWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null web view also finishes the activity, so the click never dereferences it.
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
