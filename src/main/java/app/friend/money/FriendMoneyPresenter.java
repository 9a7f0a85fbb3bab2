/*
 * Presenter bound to an ApiCallback<FriendMoney> view that issues no requests itself, while
 * FriendMoneyCallback reads its view field to deliver results.
 */
package app.friend.money;

import app.net.base.BasePresenter;
import app.ui.mvp.ApiCallback;

import com.mitatro.android.jiubang.entity.FriendMoney;

public class FriendMoneyPresenter extends BasePresenter<ApiCallback<FriendMoney>> {

    public FriendMoneyPresenter(ApiCallback<FriendMoney> view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
