/*
 * Presenter for the follow screens. It adds nothing to its base, and detachView does no work.
 */
package app.presenter.follow;

import app.net.base.BasePresenter;

public class FollowPresenter extends BasePresenter<FollowView> {
    public FollowPresenter(FollowView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }

}
