/*
 * Close button handler that finishes the web activity at once, without stepping back through the
 * WebView history.
 */
package app.webview;

import android.view.View;

import com.xianwan.sdklibrary.page.XWWebActivity;

public class CloseClickListener implements View.OnClickListener {

    public final XWWebActivity activity;

    public CloseClickListener(XWWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
