/*
 * Hosts a single CustomerServiceFragment inside the chat_activity layout, created in initUI; the
 * data and listener hooks are empty and no presenter is created.
 */
package com.mitatro.android.jiubang.activity;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.fragment.CustomerServiceFragment;
import app.net.base.BasePresenter;

public class CustomerServiceActivity extends BaseActivity {
    public CustomerServiceFragment customerServiceFragment;

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }
    @Override
    public void initUI() {
        customerServiceFragment = new CustomerServiceFragment();
        // replace removes whatever fragment already sits in content_layout, so only this fragment
        // is shown there.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, customerServiceFragment).commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public boolean isTitleBarHidden() {
        return false;
    }
}
