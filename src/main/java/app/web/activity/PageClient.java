/*
 * Page client for the activity's web view. When a page finishes it sets the title bar, and for
 * each navigated URL it decides whether the web view loads it or an external app opens it. URLs
 * beginning with "http" or "ftp" stay in the web view. Any other scheme, for example "tel:123",
 * goes to an ACTION_VIEW intent that is offered to the installed apps able to handle it.
 */
package app.web.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.elririo.sdklibrary.page.XQWebActivity;

import java.util.List;

import app.web.client.WebViewClientHandler;

public class PageClient extends WebViewClientHandler {
    public final XQWebActivity activity;

    public PageClient(final XQWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // An empty title, or one containing ".com", leaves the title bar unchanged.
        if (!TextUtils.isEmpty(view.getTitle()) && !view.getTitle().contains(".com")) {
            if ((activity.webView == null || activity.webView.canGoBack()) || activity.retryCount != 0) {
                activity.titleView.setText(view.getTitle());
            } else {
                activity.titleView.setText(activity.appName);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) return false;
        if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
            // Below API 26 the URL is loaded explicitly and the navigation consumed; from API 26
            // on, the base class decides.
            if (Build.VERSION.SDK_INT < 26) {
                view.loadUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
        //handle outer link
        try {
            final Uri parse = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, parse);
            final List<ResolveInfo> outerApps = activity.getApplication().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // When no app matches, nothing opens, yet true is still returned so the web view does
            // not try to load the URL itself.
            if (outerApps.size() > 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            // If parsing or the app lookup throws, returning false falls back to the web view's
            // default handling.
            return false;
        }
    }
}
