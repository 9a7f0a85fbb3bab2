/*
 * Holds the TaskView read by TaskListCallback; detachView is empty and skips super.
 */
package f.i.a.a.l.task;

import app.net.base.BasePresenter;

public class TaskPresenter extends BasePresenter<TaskView> {

    public TaskPresenter(TaskView view) {

        super(view);
    }

    @Override
    public void detachView() {

    }
}
