/*
 * Loads one page of users for a bid and hands it to a BiddingListView, replacing the shown list or
 * appending to it depending on the page number.
 */
package app.bidding;

import com.mitatro.android.jiubang.entity.BiddingUser;

import app.net.callback.ResultObserver;
import app.net.base.BasePresenter;
import app.util2.AppUtils;

import java.util.List;

public class BiddingListPresenter extends BasePresenter<BiddingListView> {
    public BiddingListPresenter(BiddingListView view) {
        super(view);
    }

    @Override
    public void detachView() {
    }

    /**
     * Page 1 replaces the shown users, later pages are appended.
     */
    public void loadBiddingUsers(int bidId, int page) {
        // Each anonymous observer keeps its own page value, so every response is handled with the
        // page it was requested for.
        AppUtils.subscribeResult(model.getBidList(bidId, page), new ResultObserver() {
            @Override
            public void onSuccess(Object data) {
                List<BiddingUser> biddingUsers = (List<BiddingUser>) data;
                if (view != null) {
                    // Only page 1 replaces; every other value appends, e.g. page 2 appends and so
                    // does page 0.
                    if (page == 1) view.showFirstPageUsers(biddingUsers);
                    else view.appendUsers(biddingUsers);
                }
            }

            @Override
            public void onFailure(int code, String msgRes) {
                if (view != null) view.onError2(code, msgRes);
            }
        });
    }
}
