/*
 * Handles the reply to a follow action. On success the view is told to show its empty state and
 * the payload is ignored; on failure the view gets onError2 with the code and message.
 */
package app.presenter.follow;

import app.net.callback.ResultObserver;

public class FollowActionCallback extends ResultObserver<Object> {
    public final FollowPresenter presenter;

    public FollowActionCallback(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.view != null) {
            presenter.view.showEmptyState();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError2(code, message);
        }
    }
}
