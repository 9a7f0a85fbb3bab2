package frame.app.android.module.request.pay;

import com.google.gson.JsonObject;

import app.net.callback.ResultObserver;
import app.ui.pay.PayPresenter;

/**
 * Result of cancelling the unpaid order after the user backed out of the payment: the screen has
 * already said so, so only a failure reaches the view.
 */
public class CancelOrderObserver extends ResultObserver<JsonObject> {
    public final PayPresenter presenter;

    public CancelOrderObserver(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonObject data) {
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.onError2(code, msg);
        }
    }
}
