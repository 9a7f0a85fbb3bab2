/*
 * Hosts a SystemNoticeFragment. initView puts a new instance into content_layout, replacing any
 * fragment already there; no data or listeners are set up, and createPresenter returns null, so
 * the screen has no presenter.
 */
package com.mitatro.android.jiubang.activity;

import com.mitatro.android.jiubang.R;

import app.home.SystemNoticeFragment;
import app.ui.mvp.BasePresenter;

public class SystemNoticeActivity extends BaseActivity {

    public SystemNoticeFragment noticeFragment;
    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notice;
    }

    @Override
    public void initView() {
        noticeFragment = new SystemNoticeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout,noticeFragment).commit();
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
}
