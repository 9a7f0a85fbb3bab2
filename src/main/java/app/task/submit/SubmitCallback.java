/*
 * Reports a submit request to the submit view: success calls onSubmitSuccess whatever string is
 * returned, and failure passes the code and message to onError2.
 */
package app.task.submit;

import app.net.callback.ResultObserver;

public class SubmitCallback extends ResultObserver<String> {

    public final TaskSubmitPresenter presenter;

    public SubmitCallback(TaskSubmitPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(String result) {
        if (presenter.view!=null){
            presenter.view.onSubmitSuccess();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.view!=null){
            presenter.view.onError2(code,msg);
        }
    }
}
