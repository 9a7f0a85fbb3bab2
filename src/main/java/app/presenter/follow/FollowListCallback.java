/*
 * Delivers a loaded page of follows to the follow view, with the append flag taken from the page
 * number the callback was built with.
 */
package app.presenter.follow;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.Follow;

import java.util.List;

public class FollowListCallback extends ResultObserver<List<Follow>> {
    public final FollowPresenter presenter;
    public final int pageType;

    public FollowListCallback(FollowPresenter presenter, int pageType) {
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    public void onSuccess(List<Follow> follows) {
        // For example, pageType 1 gives append=false, so the list is replaced, and pageType 2
        // gives append=true. Nothing happens when the presenter has no view.
        if (presenter.view != null) {
            // every page after the first is appended
            presenter.view.showFollows(follows, pageType != 1);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError2(code, message);
        }
    }
}
