/*
 * Handles the reply to a delete request for the TaskListPresenter's view. A success shows a fixed
 * toast without reading the payload, and a failure passes the code and message to onError.
 */
package app.mytask;

import app.net.callback.ResultObserver;
import app.ui.mvp.BaseView;

public class DeleteCallback extends ResultObserver<Object> {

    public final TaskListPresenter presenter;

    public DeleteCallback(TaskListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseView view = presenter.view;
        if (view != null) {
            ((TaskView) view).showToast("删除成功！");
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
