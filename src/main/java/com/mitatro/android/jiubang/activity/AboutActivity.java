/*
 * Shows the fixed about layout with no presenter and no view, data or listener setup; its back
 * button is wired by AboutActivity_ViewBinding.
 */
package com.mitatro.android.jiubang.activity;

import com.mitatro.android.jiubang.R;

import app.ui.mvp.BasePresenter;

public class AboutActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

}
