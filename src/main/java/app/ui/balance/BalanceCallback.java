/*
 * Relays a request's result to the view of a BalancePresenter: success ignores the payload,
 * failure passes the code and message on.
 */
package app.ui.balance;

import app.net.callback.ResultObserver;

public class BalanceCallback extends ResultObserver<Object> {
    public final BalancePresenter presenter;

    public BalanceCallback(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The view can be null, and then the result is dropped.
        if (presenter.view != null) {
            presenter.view.onSuccess();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.showError(code, msg);
        }
    }
}
