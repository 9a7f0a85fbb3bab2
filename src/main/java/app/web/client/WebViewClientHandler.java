/*
 * Base web view client that stops the host activity's refresh spinner when a load fails with a
 * network error or an HTTP error response. It also cancels loads that hit an SSL certificate
 * error. It reaches the activity by casting listener to WebViewClientHolder, so a non-null
 * listener must be of that type.
 */
package app.web.client;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.WebViewClientHolder;

public class WebViewClientHandler extends WebViewClient {

    public HostCallback listener;

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if(listener != null) {
            ((WebViewClientHolder)listener).activity.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * This callback exists only from API 23 on, so older devices never reach this spinner reset
     * for HTTP error statuses.
     */
    @TargetApi(23)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if(listener != null) {
            ((WebViewClientHolder)listener).activity.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Invalid certificates are rejected
        handler.cancel();
    }

    public interface HostCallback {
    }
}
