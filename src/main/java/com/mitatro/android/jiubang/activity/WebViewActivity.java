/*
 * Shows a web page in an AgentWeb view inside content_fl, taking the URL, title and title-bar
 * visibility from the "url", "title" and "isShowTitle" intent extras. Key presses go to AgentWeb
 * first, so back moves through page history before the activity closes, and onDestroy forwards
 * destruction to AgentWeb's lifecycle.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.just.agentweb.AgentWeb;

import app.ui.mvp.BasePresenter;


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
    /**
     * Both this field and the extra default to true, so the title bar stays visible unless
     * "isShowTitle" is explicitly false.
     */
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
            // GONE takes the title bar out of the layout so the page gets its height; title_tv is
            // still set but cannot be seen.
            titleView.setVisibility(View.GONE);
        }
        title_tv.setText(title);
        // -1 is MATCH_PARENT, so the web view fills content_fl in both directions.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        int color = getResources().getColor(R.color.blue_c7f2);
        // The progress indicator uses the blue_c7f2 colour, and go(url) starts loading at once; a
        // null url is passed along unchanged.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(content_fl, params).useDefaultIndicator(color)
                .createAgentWeb().ready().go(url);

    }

    @Override
    public void initListener() {
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction that happens before initView has created mAgentWeb.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Relies on initView having set mAgentWeb; a key that AgentWeb handles, such as back with
        // page history, never reaches the activity.
        boolean handled = mAgentWeb.handleKeyEvent(keyCode, event);
        if (handled) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

}
