/*
 * Content-only rule screen: it returns the activity_rule_publish layout, has no presenter, and
 * leaves the view, listener and data hooks empty.
 */
package com.mitatro.android.jiubang.activity.rule;

import app.ui.mvp.BasePresenter;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.BaseActivity;

public class RulePublishActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_publish;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }
}
