/*
 * Delivers a page of follows to the view the same way the list callback does, but as an explicit
 * branch. Failures go to onError2.
 */
package app.presenter.follow;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.Follow;

import java.util.List;

public class FollowPageCallback extends ResultObserver<List<Follow>> {
    public final FollowPresenter presenter;
    public final int pageType;

    public FollowPageCallback(FollowPresenter presenter, final int pageType) {
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    public void onSuccess(List<Follow> follows) {
        if (presenter.view != null) {
            // Only the exact value 1 counts as the first page. Any other pageType, including 0 or
            // a negative number, takes the append branch.
            if (pageType == 1) {
                presenter.view.showFollows(follows, false);
            } else {
                presenter.view.showFollows(follows, true);
            }
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError2(code, message);
        }
    }
}
