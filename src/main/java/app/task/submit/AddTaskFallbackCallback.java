/*
 * Handles a task result the same way AddTaskCallback does: the task goes to the submit view's
 * onSuccess and failures go to onError2, each only while a view is attached.
 */
package app.task.submit;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.AddTask;

public class AddTaskFallbackCallback extends ResultObserver<AddTask> {

    public final TaskSubmitPresenter presenter;

    public AddTaskFallbackCallback(TaskSubmitPresenter presenter) {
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
