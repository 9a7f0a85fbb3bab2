/*
 * View for the bidding screen: takes the user list through ApiCallback, single users, and a signal
 * once a bid succeeds.
 */
package app.bidding;

import com.mitatro.android.jiubang.entity.BiddingUser;

import app.ui.mvp.ApiCallback;

import java.util.List;

public interface BiddingUserView extends ApiCallback<List<BiddingUser>> {
    void showUpdatedUser(BiddingUser user);

    void showBiddingUser(BiddingUser biddingUser);

    void onBidSuccess();
}
