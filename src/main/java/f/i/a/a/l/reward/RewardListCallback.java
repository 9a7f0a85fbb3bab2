/*
 * Passes a loaded reward list to the RewardPresenter's view via showRewards and failures via
 * onError2, skipping both when the presenter holds no view.
 */
package f.i.a.a.l.reward;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.reward.Reward;

import java.util.List;

public class RewardListCallback extends ResultObserver<List<Reward>> {

    public final RewardPresenter presenter;

    public RewardListCallback(RewardPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Reward> rewards) {

        // Read when the response arrives, not when the callback is built.
        RewardView2 view = presenter.view;
        if (view != null) view.showRewards(rewards);
    }

    @Override
    public void onFailure(int i, String s) {

        RewardView2 view = presenter.view;
        if (view != null) view.onError2(i, s);
    }
}
