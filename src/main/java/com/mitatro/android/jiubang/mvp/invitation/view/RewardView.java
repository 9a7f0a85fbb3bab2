package com.mitatro.android.jiubang.mvp.invitation.view;

import java.math.BigDecimal;

import app.ui.mvp.BaseView;

/**
 * The invite reward dialog: the amount of an opened red packet, or why it could not be opened.
 */
public interface RewardView extends BaseView {

    void onReward(BigDecimal reward);

    void onError(int code, String message);

    @Override
    default void onError2(int code, String message) {
        onError(code, message);
    }
}
