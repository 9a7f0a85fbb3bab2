/*
 * A WebView subclass with no added behaviour, built through the two-argument constructor that
 * layout inflation uses.
 */
package com.elririo.sdklibrary.widgets.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 广告页的 WebView（activity_xq_web 中的 webView）。
 */
public class XQWebView extends WebView {

    public XQWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
