/*
 * Delivers the PutBidResult of a bid submission to the presenter's view through onSuccess, or the
 * failure code and message through onError2; when the view is null the result is dropped.
 */
package app.bidding;

import com.mitatro.android.jiubang.entity.PutBidResult;

import app.net.callback.ResultObserver;

public class PutBidCallback extends ResultObserver {
    public final PutBidPresenter presenter;

    public PutBidCallback(PutBidPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object arg0) {
        PutBidResult result = (PutBidResult) arg0;
        if (presenter.view != null) presenter.view.onSuccess(result);
    }

    @Override
    public void onFailure(int code, String msgRes) {
        if (presenter.view != null) presenter.view.onError2(code, msgRes);
    }
}
