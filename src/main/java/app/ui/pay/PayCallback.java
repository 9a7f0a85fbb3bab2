/*
 * On success, treats the payload as a JsonObject and tells the PayPresenter's view that the
 * payment is done; a failure reaches no view method.
 */
package app.ui.pay;

import com.google.gson.JsonObject;

import app.net.callback.ResultObserver;

public class PayCallback extends ResultObserver {
    public final PayPresenter presenter;

    public PayCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        JsonObject jsonObject = (JsonObject) data;
        if (presenter.view != null) {
            presenter.view.onPaid();
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
