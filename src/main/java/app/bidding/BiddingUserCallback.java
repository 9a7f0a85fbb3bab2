/*
 * Hands a single bidding user to the view through showBiddingUser, while the presenter's view is
 * non-null.
 */
package app.bidding;

import com.mitatro.android.jiubang.entity.BiddingUser;

import app.net.callback.ResultObserver;

public class BiddingUserCallback extends ResultObserver {
    public final BiddingPresenter presenter;

    public BiddingUserCallback(BiddingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object arg0) {
        BiddingUser biddingUser = (BiddingUser) arg0;
        if (presenter.view != null) presenter.view.showBiddingUser(biddingUser);
    }

    @Override
    public void onFailure(int code, String msgRes) {
        // A failure also calls showBiddingUser with null, so its code and message never reach the
        // view.
        if (presenter.view != null) presenter.view.showBiddingUser(null);
    }
}
