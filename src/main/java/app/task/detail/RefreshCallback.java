/*
 * Reports a refresh request to the task detail view: any success payload is ignored and only
 * onRefreshDone is signalled, while failures go to onError2.
 */
package app.task.detail;

import app.net.callback.ResultObserver;

public class RefreshCallback extends ResultObserver<Object> {

    public final TaskDetailPresenter presenter;

    public RefreshCallback(TaskDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(Object o) {
        if (presenter.view!=null){
            presenter.view.onRefreshDone();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.view!=null){
            presenter.view.onError2(code,msg);
        }
    }
}
