/*
 * Presenter whose view is a plain ApiCallback of PutBidResult, read by PutBidCallback through its
 * view field; detachView does nothing.
 */
package app.bidding;

import com.mitatro.android.jiubang.entity.PutBidResult;

import app.net.base.BasePresenter;
import app.ui.mvp.ApiCallback;

public class PutBidPresenter extends BasePresenter<ApiCallback<PutBidResult>> {
    public PutBidPresenter(ApiCallback<PutBidResult> view) {
        super(view);
    }

    @Override
    public void detachView() {
    }
}
