/*
 * Handles a profile action request for a ProfilePresenter. Failures go to onError2. A success only
 * triggers showSuccess on the view, which receives no part of the result.
 */
package app.profile;

import app.net.callback.ResultObserver;

public class ProfileActionCallback extends ResultObserver {
    public final ProfilePresenter presenter;

    public ProfileActionCallback(ProfilePresenter presenter) {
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
        String message = (String) result;
        if (presenter.view != null) {
            presenter.view.showSuccess();
        }
    }
}
