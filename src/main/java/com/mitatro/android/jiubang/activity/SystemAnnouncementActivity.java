/*
 * Hosts a SystemAnnouncementFragment. initView puts a new instance into content_layout, replacing
 * any fragment already there; no data or listeners are set up, and createPresenter returns null,
 * so the screen has no presenter.
 */
package com.mitatro.android.jiubang.activity;

import com.mitatro.android.jiubang.R;

import app.home.SystemAnnouncementFragment;
import app.ui.mvp.BasePresenter;

public class SystemAnnouncementActivity extends BaseActivity {
    public SystemAnnouncementFragment announcementFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_announcement;
    }

    @Override
    public void initView() {
        announcementFragment = new SystemAnnouncementFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout,announcementFragment).commit();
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
