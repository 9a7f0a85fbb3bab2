/*
 * Passes a bidding-user list result to the presenter's view: the cast list goes to onSuccess and a
 * failure's code and message to onError2, each only while the view is non-null.
 */
package app.bidding;

import com.mitatro.android.jiubang.entity.BiddingUser;

import app.net.callback.ResultObserver;

import java.util.List;

public class BiddingListCallback extends ResultObserver {
    public final BiddingPresenter presenter;

    public BiddingListCallback(BiddingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object arg0) {
        List<BiddingUser> biddingUsers = (List<BiddingUser>) arg0;
        if (presenter.view != null) presenter.view.onSuccess(biddingUsers);
    }

    @Override
    public void onFailure(int code, String msgRes) {
        if (presenter.view != null) presenter.view.onError2(code, msgRes);
    }
}
