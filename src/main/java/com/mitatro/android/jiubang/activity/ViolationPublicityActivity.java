/*
 * Hosts a ViolationPublicityFragment inside R.id.content_layout; the activity has no presenter and
 * no data of its own, so all content comes from the fragment.
 */
package com.mitatro.android.jiubang.activity;

import com.mitatro.android.jiubang.R;

import app.home.ViolationPublicityFragment;
import app.ui.mvp.BasePresenter;

public class ViolationPublicityActivity extends BaseActivity {


    public ViolationPublicityFragment contentFragment;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_violation_publicity;
    }

    @Override
    public void initView() {
        contentFragment = new ViolationPublicityFragment();
        // replace removes whatever already sits in content_layout, so the container holds just
        // this one fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, contentFragment).commit();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }


}
