/*
 * Declares no presenter, a layout id of 0 and empty view, listener and data hooks, so all of its
 * behavior comes from BaseActivity.
 */
package com.mitatro.android.jiubang.activity;

import app.ui.mvp.BasePresenter;

public class SignInActivity extends BaseActivity {

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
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
