/*
 * Delivers a page of tasks to the task list view, with the refresh flag taken from the pageType
 * the callback was built with. Failures go to onError, and nothing happens without a view.
 */
package app.presenter.task;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.TaskInfo;

import java.util.List;

public class TaskListCallback extends ResultObserver<List<TaskInfo>> {
    public final TaskListPresenter presenter;
    public final int pageType;

    public TaskListCallback(TaskListPresenter presenter, int pageType) {
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    public void onSuccess(List<TaskInfo> tasks) {
        if (presenter.view != null) {
            // For example, pageType 1 sends refresh=true, while 2, 0 or any other value falls to
            // default and sends refresh=false.
            switch (pageType) {
                case 1:
                    presenter.view.showTasks(tasks, true);
                    break;
                default:
                    presenter.view.showTasks(tasks, false);
            }
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError(code, message);
        }
    }
}
