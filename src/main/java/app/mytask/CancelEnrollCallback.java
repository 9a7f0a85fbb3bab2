/*
 * Handles the reply to a cancel-enrollment request for the TaskListPresenter's view. A success
 * ignores the payload and shows a fixed toast, and a failure forwards the code and message to
 * onError.
 */
package app.mytask;

import app.net.callback.ResultObserver;
import app.ui.mvp.BaseView;

public class CancelEnrollCallback extends ResultObserver<Object> {

    public final TaskListPresenter presenter;

    public CancelEnrollCallback(TaskListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseView view = presenter.view;
        if (view != null) {
            ((TaskView) view).showToast("报名已取消");
        }
    }

    @Override
    public void onFailure(int retCode, String retMsg) {
        BaseView view = presenter.view;
        if (view != null) {
            ((TaskView) view).onError(retCode, retMsg);
        }
    }
}
