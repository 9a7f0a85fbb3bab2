/*
 * View for UserFollowPresenter: UserFollow results arrive through ApiCallback, alongside shop info
 * and a follow-finished signal.
 */
package app.shop.follow;

import app.ui.mvp.ApiCallback;

import com.mitatro.android.jiubang.entity.ShopInfo;
import com.mitatro.android.jiubang.entity.UserFollow;

public interface UserFollowView extends ApiCallback<UserFollow> {
    public void showShopInfo(ShopInfo data);

    public void onFollowDone();
}
