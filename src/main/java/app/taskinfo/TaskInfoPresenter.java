package app.taskinfo;

import app.client.android.core.presenter.BasePresenter;

/**
 * Holds the TaskInfoView that TaskListCallback casts presenter.view to.
 */
public class TaskInfoPresenter extends BasePresenter<TaskInfoView> {

    public TaskInfoPresenter(TaskInfoView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
