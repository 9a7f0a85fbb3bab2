/*
 * Shows the activity_setting_timer_topping layout with no presenter, and leaves its view, listener
 * and data setup hooks empty.
 */
package com.mitatro.android.jiubang.activity;

import com.mitatro.android.jiubang.R;

import app.ui.mvp.BasePresenter;

public class SettingTimerToppingActivity extends BaseActivity {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_timer_topping;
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
