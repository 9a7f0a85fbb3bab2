package f.i.a.a.l.reward;

import app.ui.mvp.ApiCallback;

import com.mitatro.android.jiubang.entity.reward.Reward;

import java.util.List;

/**
 * Routes a reward list result or error to the presenter's current view. Results are dropped while
 * that view is null.
 */
public class RewardListCallback extends ApiCallback<List<Reward>> {

    public final RewardPresenter presenter;

    public RewardListCallback(RewardPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Reward> rewards) {

        RewardView2 view = presenter.view;
        if (view != null) view.showRewards(rewards);
    }

    @Override
    public void onError(int i, String s) {

        RewardView2 view = presenter.view;
        if (view != null) view.onError2(i, s);
    }
}
