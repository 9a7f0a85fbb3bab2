package shared.app.base.common.mvp.vip;

import app.ui.mvp.BaseView;

/**
 * A screen that buys membership with VipPresenter: showLoading while the purchase runs, onSuccess
 * when it went through, onError2 when the server refused it.
 */
public interface PayView extends BaseView {

    void showLoading();

    void onSuccess(Object result);
}
