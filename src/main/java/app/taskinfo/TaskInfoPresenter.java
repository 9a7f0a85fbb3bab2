/*
 * Presenter for a TaskInfoView that issues no requests of its own, while TaskListCallback reads
 * its view.
 */
package app.taskinfo;

import app.net.base.BasePresenter;

public class TaskInfoPresenter extends BasePresenter<TaskInfoView> {

    public TaskInfoPresenter(TaskInfoView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
