/*
 * Base chrome client that shows JavaScript alerts as long toasts. Below API 23 it also stops the
 * host activity's refresh spinner when a page title looks like an error. It reaches that activity
 * by casting listener to WebChromeClientHolder, so a non-null listener must be of that type.
 */
package app.web.client;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import app.webview.WebChromeClientHolder;

public class WebChromeHandler extends WebChromeClient {

    public HostCallback listener;

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A title such as "404 Not Found" matches on API 22; from API 23 on this check is skipped.
        if (Build.VERSION.SDK_INT < 23 && !TextUtils.isEmpty(title) && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
            if (listener != null) {
                ((WebChromeClientHolder) listener).activity.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (view == null) return true;
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_LONG).show();
        }
        // Confirming releases the page script that is waiting on alert().
        result.confirm();
        return true;
    }

    public interface HostCallback {
    }
}
