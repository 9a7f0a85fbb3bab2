/*
 * Presenter for the task list screen. It adds nothing to its base, and detachView does no work.
 */
package app.presenter.task;

import app.net.base.BasePresenter;

public class TaskListPresenter extends BasePresenter<TaskListView> {
    public TaskListPresenter(TaskListView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }

}
