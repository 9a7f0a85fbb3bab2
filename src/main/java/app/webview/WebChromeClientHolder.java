/*
 * Implements the chrome handler's host callback interface and holds the web activity; no methods
 * are overridden here.
 */
package app.webview;

import com.xianwan.sdklibrary.page.XWWebActivity;

import app.web.client.WebChromeHandler;

public class WebChromeClientHolder implements WebChromeHandler.HostCallback{
    public final XWWebActivity activity;

    public WebChromeClientHolder(XWWebActivity activity){

        this.activity=activity;
    }



}
