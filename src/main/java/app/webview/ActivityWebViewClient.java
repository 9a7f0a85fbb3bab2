/*
 * Page-load client for the web activity. When a page finishes, it sets the toolbar title with the
 * same default-title rule as the chrome client. On navigation, it hands non-web URL schemes to
 * installed apps and loads web URLs itself on older API levels.
 */
package app.webview;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.xianwan.sdklibrary.page.XWWebActivity;

import java.util.List;

import app.web.client.WebViewClientHandler;

public class ActivityWebViewClient extends WebViewClientHandler {
    public final XWWebActivity activity;

    public ActivityWebViewClient(XWWebActivity activity){
        this.activity=activity;
    }


    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);

    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Titles containing ".com" are skipped, so the previous title stays.
        if (!TextUtils.isEmpty(view.getTitle())) {
            if (!view.getTitle().contains(".com")) {
                TextView tvTitle=null;
                String title="";
                // The default title wins only on the first page in mode 0, when the config does
                // not use the web title; otherwise the page's own title is shown.
                if (activity.webView != null && activity.pageConfig != null &&
                !activity.pageConfig.useWebTitle && !activity.webView.canGoBack() &&
                activity.pageMode == 0 && !TextUtils.isEmpty(activity.defaultTitle)) {
                    title=activity.defaultTitle;
                    tvTitle=activity.titleView;
                }else{
                    title=view.getTitle();
                    tvTitle=activity.titleView;
                }

                tvTitle.setText(title);
            }
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (TextUtils.isEmpty(url)) return false;
        // startsWith("http") also covers "https". Any scheme other than these and ftp is offered
        // to an installed activity that can view it.
        if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
            try {
                Uri parse = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                Application application = activity.getApplication();
                List<ResolveInfo> resolveInfo = application.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                //如果本地有应用能处理该 url，则交给该应用打开
                if (resolveInfo != null && resolveInfo.size() > 0) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }

        // Reached by web URLs and by other schemes that no app resolves. Below API 26 the URL is
        // loaded into the same WebView and true is returned; from 26 on, the parent handler
        // decides.
        if (Build.VERSION.SDK_INT < 26){
            webView.loadUrl(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
