/*
 * Presenter whose view is any ApiCallback of Object; detachView is overridden with an empty body
 * and does not call the base version.
 */
package app.common.result;

import app.net.base.BasePresenter;
import app.ui.mvp.ApiCallback;

public class ObjectPresenter extends BasePresenter<ApiCallback<Object>> {
    public ObjectPresenter(ApiCallback<Object> view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
