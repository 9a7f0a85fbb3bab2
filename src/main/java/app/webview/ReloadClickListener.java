/*
 * Reload button handler: it shows the refresh spinner and reloads the WebView, and the chrome
 * client clears the spinner once progress reaches 100.
 */
package app.webview;

import android.view.View;

import com.xianwan.sdklibrary.page.XWWebActivity;

public class ReloadClickListener implements View.OnClickListener {

    public final XWWebActivity activity;

    public ReloadClickListener(XWWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshLayout.setRefreshing(true);
        if (activity.webView != null) {
            activity.webView.reload();
        }
    }
}
