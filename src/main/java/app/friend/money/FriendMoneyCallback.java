/*
 * Delivers a FriendMoney result to the FriendMoneyPresenter's view, which is an
 * ApiCallback<FriendMoney>. A success goes to the view's onSuccess, and a failure goes to
 * BaseView.onError with the server's code and message.
 */
package app.friend.money;

import app.net.callback.ResultObserver;
import app.ui.mvp.ApiCallback;
import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.FriendMoney;

public class FriendMoneyCallback extends ResultObserver {

    public final FriendMoneyPresenter presenter;

    public FriendMoneyCallback(FriendMoneyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        FriendMoney result = (FriendMoney) o;
        // The cast below matches the presenter's declared view type, and nothing is delivered when
        // the view is null.
        BaseView view = presenter.view;
        if (view != null) {
            ((ApiCallback<FriendMoney>) view).onSuccess(result);
        }
    }

    @Override
    public void onFailure(int retCode, String retMsg) {
        BaseView view = presenter.view;
        if (view != null) {
            view.onError(retCode, retMsg);
        }
    }
}
