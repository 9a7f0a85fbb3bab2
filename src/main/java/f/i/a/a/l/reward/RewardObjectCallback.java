/*
 * Hands any Object result unchanged to the RewardPresenter's view through showResult, and failures
 * through onError2; nothing happens when the view is null.
 */
package f.i.a.a.l.reward;

import app.net.callback.ResultObserver;

public class RewardObjectCallback extends ResultObserver<Object> {

    public final RewardPresenter presenter;

    public RewardObjectCallback(RewardPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {

        RewardView2 view = presenter.view;
        if (view != null) view.showResult(o);
    }


    @Override
    public void onFailure(int i, String s) {

        RewardView2 view = presenter.view;
        if (view != null) view.onError2(i, s);
    }
}
