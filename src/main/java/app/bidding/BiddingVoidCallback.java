/*
 * Reports a bid request's outcome: success ignores its result and calls onBidSuccess, failure
 * passes code and message to onError2, each only while the presenter's view is non-null.
 */
package app.bidding;

import app.net.callback.ResultObserver;

public class BiddingVoidCallback extends ResultObserver<Object> {
    public final BiddingPresenter presenter;

    public BiddingVoidCallback(BiddingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object arg0) {
        if (presenter.view != null) presenter.view.onBidSuccess();
    }

    @Override
    public void onFailure(int code, String msgRes) {
        if (presenter.view != null) presenter.view.onError2(code, msgRes);
    }
}
