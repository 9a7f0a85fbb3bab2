/*
 * Forwards a loaded task list, or a failure code and message, to the task presenter's view. The
 * view is an ApiCallback, so results arrive through its onSuccess and onError. Both steps are
 * skipped without a view.
 */
package app.presenter.task;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.TaskInfo;

import java.util.List;

public class TaskCallback extends ResultObserver<List<TaskInfo>> {
    public final TaskPresenter presenter;

    public TaskCallback(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<TaskInfo> tasks) {
        if (presenter.view != null) {
            presenter.view.onSuccess(tasks);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError(code, message);
        }
    }
}
