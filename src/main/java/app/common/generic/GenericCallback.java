/*
 * Forwards an untyped request result to the view of a GenericPresenter, reading presenter.view on
 * each callback and dropping the result when it is null.
 */
package app.common.generic;

import app.net.callback.ResultObserver;

public class GenericCallback extends ResultObserver<Object> {
    public final GenericPresenter presenter;

    public GenericCallback(GenericPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (presenter.view != null) {
            presenter.view.onSuccess(response);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError2(code, message);
        }
    }
}
