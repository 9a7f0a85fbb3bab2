/*
 * Hosts an IMFragment. initView places a new instance into the content_layout container, and the
 * activity adds no presenter, listeners or data loading of its own.
 */
package com.mitatro.android.jiubang.activity;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.fragment.IMFragment;

import app.net.base.BasePresenter;

public class MsgNoticeActivity extends BaseActivity {

    public IMFragment msgNoticeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_im;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        msgNoticeFragment = new IMFragment();
        // replace removes whatever fragment already sits in the container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout,msgNoticeFragment).commit();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

}
