/*
 * A base for help pages: subclasses supply only a title and a text. initView puts both on the
 * layout, and the back view closes the page. There is no presenter and no data to load.
 */
package com.mitatro.android.jiubang.activity.help;

import android.view.View;
import android.widget.TextView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.BaseActivity;

import app.ui.mvp.BasePresenter;

/**
 * One help-center article: a title and its text on the shared activity_help_article layout.
 */
public abstract class HelpArticleActivity extends BaseActivity {

    public abstract String getArticleTitle();

    public abstract String getArticleText();

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_article;
    }

    @Override
    public BasePresenter createPresenter() {
        // Help pages make no requests.
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText(getArticleTitle());
        ((TextView) findViewById(R.id.content_tv)).setText(getArticleText());
    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
