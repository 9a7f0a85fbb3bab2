/*
 * Chrome client for the activity's web view. It stops the refresh spinner once loading reaches 100
 * percent and copies page titles into the title bar. It also answers file-chooser requests by
 * launching an image picker under request code 102. The picker's callback is parked on the
 * activity as filePathCallbacks for the activity's result handling to complete.
 */
package app.web.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elririo.sdklibrary.page.XQWebActivity;

import app.util.StringUtil;
import app.web.client.WebChromeHandler;

public class ChromeClient extends WebChromeHandler {
    public final XQWebActivity activity;

    public ChromeClient(final XQWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        StringUtil.newBuilder("LOG level->%s  ")
                .append(consoleMessage.messageLevel()).append("lineNumber-> %s  ")
                .append(consoleMessage.lineNumber()).append("/n sourceID->%s ")
                .append(consoleMessage.sourceId()).append(" message -> %s")
                .append(consoleMessage.message()).toString();

        // The base handler decides whether the console message counts as handled.
        return super.onConsoleMessage(consoleMessage);

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress below 100 leaves the spinner untouched, and a null layout is skipped.
        if (activity.swipeRefreshLayout != null && newProgress >= 100) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A null title becomes empty so the contains check below cannot throw.
        if (title == null) title = "";
        // The page title is kept when the web view is null, has back history, or retryCount is
        // nonzero. Only on a first load with no history is it replaced by the app name.
        if ((activity.webView == null || activity.webView.canGoBack()) || activity.retryCount != 0) {
        } else {
            title = activity.appName;
        }
        // A title containing ".com" is never shown and the bar keeps its previous text; this also
        // applies when appName contains it.
        if (!title.contains(".com")) {
            activity.titleView.setText(title);
        }
    }

    /**
     * 保存回调并打开图片选择器
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true below commits the app to passing the picked URIs to this stored callback
        // later.
        activity.filePathCallbacks = filePathCallback;
        final Activity acty = activity.activity;
        final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        acty.startActivityForResult(Intent.createChooser(i, "图片选择器"), 102);
        return true;
    }
}
