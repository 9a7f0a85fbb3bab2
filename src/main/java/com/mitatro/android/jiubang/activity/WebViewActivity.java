package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.just.agentweb.AgentWeb;

import app.ui.mvp.BasePresenter;

import f.k.a.a0;
import f.k.a.b0;
import f.k.a.f0;
import f.k.a.h0;
import f.k.a.i_2;
import f.k.a.k_2;
import f.k.a.y;
import f.k.a.y0;
import f.k.a.z;
import f.k.a.z0;

/**
 * Loads the "url" extra in an AgentWeb view inside content_fl, with "title" in the header. The
 * header is hidden when "isShowTitle" is false.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.titleView)
    public View titleView;
    @BindView(R.id.content_fl)
    public FrameLayout content_fl;

    public AgentWeb mAgentWeb;
    public String title;
    public String url;
    public boolean showTitle = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        Intent data = getIntent();
        title = data.getStringExtra("title");
        url = data.getStringExtra("url");
        showTitle = data.getBooleanExtra("isShowTitle", true);
        if (!showTitle) {
            titleView.setVisibility(View.GONE);
        }
        title_tv.setText(title);
        AgentWeb.b builder = AgentWeb.a(this);
        // -1 is MATCH_PARENT for both width and height, so the page fills content_fl.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        builder.b = content_fl;
        builder.f = params;
        int color = getResources().getColor(R.color.blue_c7f2);
        builder.e = true;
        builder.g = color;
        // builder.b was just set to content_fl, so this can throw only if that view was not bound.
        if (builder.q == 1 && builder.b == null) {
            throw new NullPointerException("ViewGroup is null,Please check your parameters .");
        }
        AgentWeb.d_2 preAgentWeb = new AgentWeb.d_2(new AgentWeb(builder, null));
        preAgentWeb.a();
        if (!preAgentWeb.b) {
            preAgentWeb.a();
        }
        AgentWeb agentWeb = preAgentWeb.a_4;
        ((y0) agentWeb.q).a(url);
        // The progress indicator is shown only when a url was given.
        if (!TextUtils.isEmpty(url)) {
            h0 indicatorController = agentWeb.f_3;
            if (indicatorController != null) {
                k_2 indicator = indicatorController.a;
                if (indicator != null) {
                    indicator.show();
                }
            }
        }
        mAgentWeb = agentWeb;

    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mAgentWeb stays null if initView did not finish.
        if (mAgentWeb != null) {
            z webLifeCycle = (z) mAgentWeb.r;
            WebView webView = webLifeCycle.a;
            if (webView != null) {
                // WebView.resumeTimers acts on all WebViews in the process, not just this one.
                webView.resumeTimers();
            }
            i_2.b(webLifeCycle.a);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AgentWeb agentWeb = mAgentWeb;
        // The key handler is built on the first key event and then reused from agentWeb.j.
        if (agentWeb.j == null) {
            WebView webView = ((y) agentWeb.c).l;
            b0 interceptor = agentWeb.z;
            if (interceptor == null) {
                f0 jsHolder = agentWeb.s;
                if (jsHolder instanceof z0) {
                    interceptor = (b0) jsHolder;
                    agentWeb.z = interceptor;
                } else {
                    interceptor = null;
                }
            }
            agentWeb.j = new a0(webView, interceptor);
        }
        a0 eventHandler = agentWeb.j;
        boolean handled = false;
        // 4 is KeyEvent.KEYCODE_BACK: let the page go back before closing
        if (keyCode == 4) {
            b0 backInterceptor = eventHandler.b;
            // An interceptor that returns true consumes back. Otherwise the page steps back in its
            // history if it can.
            if (backInterceptor == null || !backInterceptor.a()) {
                WebView webView = eventHandler.a;
                if (webView != null && webView.canGoBack()) {
                    eventHandler.a.goBack();
                    handled = true;
                }
            } else {
                handled = true;
            }
        }
        if (handled) {
            return true;
        }
        // Other keys, and back with no history left, fall through to the activity, which closes it
        // on back.
        return super.onKeyDown(keyCode, event);

    }

}
