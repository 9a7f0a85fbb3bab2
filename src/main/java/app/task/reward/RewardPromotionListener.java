/*
 * Handles the confirmation dialog in FragmentPromotionReward. It cancels the dialog, and on button
 * type 2 it shows loading on the presenter's view. It then requests the rank reward for the
 * fragment's rewardType, and RewardSignalCallback handles the result.
 */
package app.task.reward;

import app.dialog.TipsDialog;
import f.i.a.a.l.reward.RewardPresenter;
import f.i.a.a.l.reward.RewardSignalCallback;
import f.i.a.a.l.reward.RewardView2;

import app.ui.mvp.BaseView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.fragment.reward.FragmentPromotionReward;

public class RewardPromotionListener implements TipsDialog.TipsListener {
    public final FragmentPromotionReward fragment;
    public final TipsDialog dialog;

    public RewardPromotionListener(FragmentPromotionReward fragment, TipsDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onAction(int buttonType) {
        // The dialog is cancelled for every button, before the button type is checked.
        dialog.cancel();
        if(buttonType == 2) {
            RewardPresenter rewardPresenter = (RewardPresenter) fragment.presenter;
            // rewardType is read from the fragment at click time, so the current value is sent.
            Integer rewardType = fragment.rewardType;
            BaseView view = rewardPresenter.view;
            // Loading is shown only while the presenter still holds its view.
            if (view != null) {
                ((RewardView2) view).showLoading();
            }
            AppUtils.subscribeResult(rewardPresenter.model.getRankReward(rewardType), new RewardSignalCallback(rewardPresenter));
        }
    }
}
