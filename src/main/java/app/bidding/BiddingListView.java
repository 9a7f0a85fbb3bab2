/*
 * View fed by BiddingListPresenter: showFirstPageUsers replaces the list and appendUsers adds a
 * later page.
 */
package app.bidding;

import com.mitatro.android.jiubang.entity.BiddingUser;

import app.ui.mvp.BaseView;

import java.util.List;

public interface BiddingListView extends BaseView {
    void showFirstPageUsers(List<BiddingUser> biddingUsers);

    void appendUsers(List<BiddingUser> biddingUsers);
}
