package com.mitatro.android.jiubang.v2.mvp.view;

import java.util.List;

import app.ui.mvp.BaseView;

/**
 * A reward ranking page (RewardRankPresenter): the user's own standing in showUserInfo, the rows
 * in showRankList. showError's type is 1 for a failed list (shown in the page), 2 for a failed
 * user-info load or claim (toast). Screens implement some calls under other names; each default
 * hands on to the other name.
 */
public interface RewardRankView<T, U> extends BaseView {

    void showUserInfo(U userInfo);

    void showError(int type, int code, String message);

    default void showRankList(String period, List<T> data) {
        showRewardList(period, data);
    }

    default void showRewardList(String period, List<T> data) {
    }

    /** A blocking request (user info, claim) starts. */
    default void showProgress() {
        onRefreshProgress();
    }

    default void onRefreshProgress() {
    }

    /** The list starts loading. */
    default void showLoadingState() {
        showPageLoading();
    }

    default void showPageLoading() {
    }

    default void showLoading() {
    }

    /** A claim went through: the page reloads. */
    default void onRefresh() {
    }
}
