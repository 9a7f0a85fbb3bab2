/*
 * Implements the page-load handler's host callback interface and holds the web activity; no
 * methods are overridden here.
 */
package app.webview;

import com.xianwan.sdklibrary.page.XWWebActivity;

import app.web.client.WebViewClientHandler;

public class WebViewClientHolder implements WebViewClientHandler.HostCallback {
    public final XWWebActivity activity;

    public WebViewClientHolder(XWWebActivity activity){
        this.activity=activity;

    }
}
