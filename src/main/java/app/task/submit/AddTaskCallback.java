/*
 * Delivers a loaded task to the submit view's onSuccess, or the error code and message to
 * onError2. Both calls are skipped when no view is attached.
 */
package app.task.submit;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.AddTask;

public class AddTaskCallback extends ResultObserver<AddTask> {

    public final TaskSubmitPresenter presenter;

    public AddTaskCallback(TaskSubmitPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(AddTask addTask) {
        if (presenter.view!=null){
            presenter.view.onSuccess(addTask);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.view!=null){
            presenter.view.onError2(code,msg);
        }
    }
}
