package com.mitatro.android.jiubang.presenter.timer;

import app.ui.mvp.BaseView;

/**
 * What SettingAutoRefreshTimerActivity shows for its timer requests. type: 0 add, 1 update, 2 state change.
 */
public interface AutoRefreshTimerView extends BaseView {
    void onOperationResult(int type, Object result);

    void onOperationFailed(int type, String msg);

    void showLoading(String text);

    @Override
    default void onError2(int code, String errorMsg) {
        onOperationFailed(code, errorMsg);
    }
}
