/*
 * Presenter shared by the bidding callbacks, which read its view and model; detachView does
 * nothing.
 */
package app.bidding;

import app.net.base.BasePresenter;

public class BiddingPresenter extends BasePresenter<BiddingUserView> {
    public BiddingPresenter(BiddingUserView view) {
        super(view);
    }

    @Override
    public void detachView() {
    }
}
