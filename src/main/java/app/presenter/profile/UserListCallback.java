/*
 * Handles a user-list reply. Any successful string reply makes the view show its user list, and
 * failures go to onError. UserPresenter.onSign also uses it for avatar updates.
 */
package app.presenter.profile;

import app.net.callback.ResultObserver;

public class UserListCallback extends ResultObserver<String> {
    public final UserPresenter presenter;

    public UserListCallback(UserPresenter presenter) {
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
