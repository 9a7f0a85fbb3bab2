/*
 * Presenter for tasks whose view is any ApiCallback over a task list rather than a dedicated view
 * interface. TaskCallback sends results to that callback, and detachView does no work.
 */
package app.presenter.task;

import app.net.base.BasePresenter;
import app.ui.mvp.ApiCallback;

import com.mitatro.android.jiubang.entity.TaskInfo;

import java.util.List;

public class TaskPresenter extends BasePresenter<ApiCallback<List<TaskInfo>>> {
    public TaskPresenter(ApiCallback<List<TaskInfo>> view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
