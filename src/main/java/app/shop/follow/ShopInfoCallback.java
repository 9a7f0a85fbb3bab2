/*
 * Delivers a loaded ShopInfo to UserFollowView.showShopInfo and failures to onError2, skipping
 * both when the presenter's view is null at callback time.
 */
package app.shop.follow;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.ShopInfo;

public class ShopInfoCallback extends ResultObserver<ShopInfo> {
    public final UserFollowPresenter presenter;

    public ShopInfoCallback(UserFollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ShopInfo data) {
        if (presenter.view != null) {
            presenter.view.showShopInfo(data);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError2(code, message);
        }
    }
}
