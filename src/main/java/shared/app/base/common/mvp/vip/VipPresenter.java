/*
 * Sends one membership purchase paid from the balance and reports the outcome to a PayView, which
 * may be detached at any time.
 */
package shared.app.base.common.mvp.vip;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

/**
 * Buys a membership level with the user's top-up balance (user/balanceToVip, payType 2).
 */
public class VipPresenter extends BasePresenter<PayView> {

    public VipPresenter(PayView view) {
        super(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void buyVipWithBalance(int vipLevel) {
        if (view != null) view.showLoading();
        // showLoading runs before the request starts, so the view is busy before any reply can
        // arrive. Failures go to onError2, the BaseView error hook.
        AppUtils.subscribeResult(model.balanceToVip(2, vipLevel), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (view != null) view.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError2(code, msg);
            }
        });
    }
}
