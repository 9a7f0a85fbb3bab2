/*
 * Help screen that only supplies its layout. It creates no presenter, and all of its navigation
 * comes from its view binding.
 */
package com.mitatro.android.jiubang.activity;

import app.net.base.BasePresenter;

import com.mitatro.android.jiubang.R;

public class HelpCenterActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // Null means this screen has no presenter to send requests through.
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }
}
