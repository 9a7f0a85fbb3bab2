/*
 * Hosts IMFragment inside the content_layout container. initView creates the fragment and commits
 * a replace transaction, which swaps out any fragment already in that container.
 */
package com.mitatro.android.jiubang.activity;

import app.net.base.BasePresenter;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.fragment.IMFragment;

public class IMActivity extends BaseActivity {
    /**
     * Fragment placed in initView; it is null before initView runs.
     */
    public IMFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_im;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        fragment = new IMFragment();
        // replace removes whatever fragment content_layout held before adding this one; commit
        // schedules the change rather than applying it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, fragment).commit();
    }

    @Override
    public void initListener() {

    }
}
