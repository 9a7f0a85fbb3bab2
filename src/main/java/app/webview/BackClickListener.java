/*
 * Back button handler: steps back through the WebView history while it can, and finishes the
 * activity when there is no WebView or no history left.
 */
package app.webview;

import android.view.View;

import com.xianwan.sdklibrary.page.XWWebActivity;

public class BackClickListener implements View.OnClickListener {

    public final XWWebActivity activity;

    public BackClickListener(XWWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
