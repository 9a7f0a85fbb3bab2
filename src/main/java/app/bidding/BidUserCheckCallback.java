/*
 * First stage of the bidding-user check: a non-null user leads to a second request whose result
 * BidTaskCallback handles with this callback's presenter; a null user or a failure reports null to
 * the view at once.
 */
package app.bidding;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.entity.BiddingUser;

import app.net.callback.ResultObserver;
import app.util2.AppUtils;

public class BidUserCheckCallback extends ResultObserver {
    public final BiddingPresenter presenter;

    public BidUserCheckCallback(BiddingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object arg0) {
        BiddingUser user = (BiddingUser) arg0;
        if (user != null) {
            // The list is requested with the id from App.userInfo, not with the found user's id.
            AppUtils.subscribeResult(presenter.model.getAdsList(App.userInfo.getId()), new BidTaskCallback(this, user));
        } else {
            if (presenter.view != null) presenter.view.showUpdatedUser(null);
        }
    }

    @Override
    public void onFailure(int code, String msgRes) {
        if (presenter.view != null) presenter.view.showUpdatedUser(null);
    }
}
