/*
 * Shows the activity_business layout with no presenter and empty setup hooks.
 */
package com.mitatro.android.jiubang.activity;

import com.mitatro.android.jiubang.R;

import app.net.base.BasePresenter;

public class BusinessActivity extends BaseActivity {
    /**
     * Returns the same instance typed as the library BaseActivity. This compiles only because this
     * package's BaseActivity extends that class; no conversion takes place.
     */
    public static com.sysaro.android.zxlib.base.BaseActivity asBaseActivity(BusinessActivity activity) {
        return activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business;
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
