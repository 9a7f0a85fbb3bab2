/*
 * Treats success as a signal only: the payload is ignored and the RewardPresenter's view gets
 * showEmpty. Failures go to onError2, and a null view gets nothing.
 */
package f.i.a.a.l.reward;

import app.net.callback.ResultObserver;

public class RewardSignalCallback extends ResultObserver<Object> {

    public final RewardPresenter presenter;

    public RewardSignalCallback(RewardPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {

        RewardView2 view = presenter.view;
        if (view != null) view.showEmpty();
    }

    @Override
    public void onFailure(int i, String s) {

        RewardView2 view = presenter.view;
        if (view != null) view.onError2(i, s);
    }
}
