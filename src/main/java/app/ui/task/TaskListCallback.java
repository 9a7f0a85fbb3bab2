/*
 * Passes a loaded task list to the view of a TaskListPresenter, either replacing the shown tasks
 * or adding to them, according to the type given at construction.
 */
package app.ui.task;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.TaskInfo;

import java.util.List;

public class TaskListCallback extends ResultObserver {
    public final TaskListPresenter presenter;
    public final int type;

    public TaskListCallback(TaskListPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(Object data) {
        // The payload is cast unchecked to a list of TaskInfo. Type 1 calls showTasks and any
        // other value calls appendTasks, so type 2 appends.
        List<TaskInfo> taskInfos = (List<TaskInfo>) data;
        if (presenter.view != null) {
            if (type == 1) {
                presenter.view.showTasks(taskInfos);
            } else {
                presenter.view.appendTasks(taskInfos);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.onError2(code, msg);
        }
    }
}
