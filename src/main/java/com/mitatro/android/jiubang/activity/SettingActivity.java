/*
 * Routes taps on four views through one onClick. Update checks go through an UpdateCheckCallback
 * built in initData. Logout clears the session through AppUtils and closes the screen. The back
 * view and any other id also just finish.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import com.mitatro.android.jiubang.R;

import app.listeners.SettingVersionCallback;
import app.share.UpdateCheckCallback;
import app.ui.mvp.BasePresenter;
import app.util.ActivityUtils;
import app.util2.AppUtils;

/**
 * 设置：检查更新、关于我们、退出登录
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public UpdateCheckCallback updateCheckCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; this screen makes no model calls of its own.
        return null;
    }

    @Override
    public void initData() {
        updateCheckCallback = new UpdateCheckCallback(this);
        // No newer version reaches SettingVersionCallback, which shows "已是最新版本。"
        updateCheckCallback.resultCallback = new SettingVersionCallback(this);
    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.check_update_tv).setOnClickListener(this);
        findViewById(R.id.about_tv).setOnClickListener(this);
        findViewById(R.id.logout_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.check_update_tv) {
            // Uses the callback from initData, so onClick relies on initData having run first.
            updateCheckCallback.checkUpdate();
        } else if (id == R.id.about_tv) {
            ActivityUtils.startActivity(this, AboutActivity.class);
        } else if (id == R.id.logout_tv) {
            // Back to the main screen below, which hears USER_UPDATE_OK from logout.
            AppUtils.logout();
            finish();
        } else {
            // Reached by the back view, the only other view given this listener.
            finish();
        }
    }
}
