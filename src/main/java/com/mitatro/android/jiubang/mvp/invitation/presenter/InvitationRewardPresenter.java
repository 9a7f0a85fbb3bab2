/*
 * Asks the server to open the user's invite red packet and passes either the reward amount or the
 * failure code and message to the RewardView. detachView clears the view, so a reply that arrives
 * later is dropped.
 */
package com.mitatro.android.jiubang.mvp.invitation.presenter;

import com.mitatro.android.jiubang.mvp.invitation.view.RewardView;

import java.math.BigDecimal;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

/**
 * Opens an invite red packet (user/openInviteRedPacket).
 */
public class InvitationRewardPresenter extends BasePresenter<RewardView> {

    public InvitationRewardPresenter(RewardView view) {
        super(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void openRedPacket() {
        AppUtils.subscribeResult(model.openInviteRedPacket(), new ResultObserver<BigDecimal>() {
            @Override
            public void onSuccess(BigDecimal reward) {
                // Both callbacks check view because the reply can arrive after detachView has
                // cleared it.
                if (view != null) view.onReward(reward);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(code, msg);
            }
        });
    }
}
