/*
 * Passes a request's outcome to the detail screen. A success hands the raw payload to the view's
 * onSuccess, a failure hands over the code and message, and both are dropped when the presenter
 * holds no view.
 */
package app.presenter.detail;

import app.net.callback.ResultObserver;

public class DetailCallback extends ResultObserver<Object> {
    public final DetailPresenter presenter;

    public DetailCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.view != null) {
            presenter.view.onSuccess(data);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError(code, message);
        }
    }
}
