/*
 * Handles a red-pack details request for a HomePresenter. Failures go to the view's onError2. A
 * successful result is cast to RedPackDetails and handed to showRedPackDetails, unless the
 * presenter has no view.
 */
package app.home2;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.RedPackDetails;

public class RedPackDetailsCallback extends ResultObserver {
    public final HomePresenter presenter;

    public RedPackDetailsCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.view != null) {
            presenter.view.onError2(code, error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        RedPackDetails today = (RedPackDetails) result;
        if (presenter.view != null) {
            presenter.view.showRedPackDetails(today);
        }
    }
}
