// Stand-in for the XianWan (闲玩) offer-wall SDK's XWWebActivity: the offer wall page, a title bar over a WebView
// in a SwipeRefreshLayout, views built in code. With no page config in "web_page_configs" it finishes, and it
// loads no page from outside this host.
package com.xianwan.sdklibrary.page;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xianwan.sdklibrary.helper.XWADPageConfig;

public class XWWebActivity extends Activity {
    public WebView webView;
    public TextView titleView;
    public String defaultTitle;
    public int pageMode;
    public XWADPageConfig pageConfig;
    public SwipeRefreshLayout refreshLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Activity hostActivity;
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        pageConfig = (XWADPageConfig) getIntent().getSerializableExtra("web_page_configs");
        if (pageConfig == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(defaultTitle);
        root.addView(titleView);
        swipeRefreshLayout = refreshLayout = new SwipeRefreshLayout(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        refreshLayout.addView(webView);
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) webView.goBack();
        else finish();
    }
}
