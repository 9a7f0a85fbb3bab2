/*
 * Handles the reply to a follower request. Any successful string reply only makes the view show
 * its user list, and failures go to onError. Both steps are skipped when there is no view.
 */
package app.presenter.profile;

import app.net.callback.ResultObserver;

public class FollowerCallback extends ResultObserver<String> {
    public final UserPresenter presenter;

    public FollowerCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String str) {
        if (presenter.view != null) {
            presenter.view.showUserList();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError(code, message);
        }
    }
}
