/*
 * Presenter for the task list screen; it only binds the view through BasePresenter.
 */
package app.ui.task;

import app.net.base.BasePresenter;

public class TaskListPresenter extends BasePresenter<TaskListView> {
    public TaskListPresenter(TaskListView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
