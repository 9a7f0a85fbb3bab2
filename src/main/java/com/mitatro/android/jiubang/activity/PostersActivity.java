/*
 * Hosts a single PostersFragment inside the content_layout container. The activity has no
 * presenter and no logic of its own.
 */
package com.mitatro.android.jiubang.activity;

import app.net.base.BasePresenter;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.fragment.PostersFragment;

public class PostersActivity extends BaseActivity{
    public PostersFragment fragment;
    @Override
    public int getLayoutId() {
        return R.layout.activity_posters;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        fragment = new PostersFragment();
        // replace removes whatever fragment currently sits in content_layout before adding the new
        // one. commit schedules the change rather than applying it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, fragment).commit();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
