/*
 * Chrome client for the web activity. It stops the pull-to-refresh spinner when loading reaches
 * 100, sets the toolbar title, and answers a page's file input by opening an image picker. It
 * reads and writes the activity's public fields directly: the page's file callback goes into
 * filePathCallback, and the picker is started with request code 102.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.xianwan.sdklibrary.page.XWWebActivity;

import app.web.client.WebChromeHandler;

public class ActivityWebChromeClient extends WebChromeHandler {
    public final XWWebActivity activity;

    public ActivityWebChromeClient(XWWebActivity activity){
        this.activity=activity;
    }


    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        new StringBuilder("LOG level->%s  ").append(consoleMessage.messageLevel()).append("lineNumber-> %s  ").append(consoleMessage.lineNumber()).append("/n sourceID->%s ").append(consoleMessage.sourceId()).append(" message -> %s").append(consoleMessage.message()).toString();
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        if (activity.refreshLayout!=null){
            if (i >= 100) {
                activity.refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        if (webView != null) {
            // On the first page in mode 0, when the config does not ask for the web title and a
            // default title is set, the default title replaces the page's title.
            if (activity.pageConfig != null && !activity.pageConfig.useWebTitle &&
                    !webView.canGoBack() && activity.pageMode == 0 &&
                    !TextUtils.isEmpty(activity.defaultTitle)) {
                s = activity.defaultTitle;
            }
        }
        // Empty titles, and any containing ".com", leave the current toolbar text unchanged.
        if (!TextUtils.isEmpty(s) && !s.contains(".com")) {
            activity.titleView.setText(s);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Returning true tells the WebView the chooser is handled and the kept callback will be
        // answered later.
        activity.filePathCallback = valueCallback;
        Activity mContext = activity.hostActivity;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        mContext.startActivityForResult(Intent.createChooser(intent, "图片选择器"), 102);
        return true;
    }
}
