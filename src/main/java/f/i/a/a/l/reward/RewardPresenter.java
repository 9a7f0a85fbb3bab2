/*
 * Holds the RewardView2 that the reward callbacks read; its detachView is empty and skips super.
 */
package f.i.a.a.l.reward;

import app.net.base.BasePresenter;

public class RewardPresenter extends BasePresenter<RewardView2> {

    public RewardPresenter(RewardView2 view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
