/*
 * Same relay as GenericCallback but for ObjectPresenter: a success goes to the view's onSuccess
 * and a failure to onError2, each only while presenter.view is non-null.
 */
package app.common.result;

import app.net.callback.ResultObserver;

public class ObjectCallback extends ResultObserver<Object> {
    public final ObjectPresenter presenter;

    public ObjectCallback(ObjectPresenter presenter) {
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
