/*
 * Sends a task list to the TaskInfoPresenter's view, picking showTasks or showOtherTasks by the
 * mode fixed at construction. Failures are passed to onError with the server's code and message
 * unchanged.
 */
package app.taskinfo;

import app.net.callback.ResultObserver;
import app.ui.mvp.BaseView;

import java.util.List;

public class TaskListCallback extends ResultObserver {

    public final TaskInfoPresenter presenter;
    /**
     * Only the value 1 is special, so mode 0 and mode 2 both go to showOtherTasks.
     */
    public final int mode;

    public TaskListCallback(TaskInfoPresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object o) {
        // The payload must be a List, and it is handed on as a raw list.
        List result = (List) o;
        BaseView view = presenter.view;
        if (view != null) {
            // mode 1 fills the task list, any other mode the other list
            if (mode == 1) {
                ((TaskInfoView) view).showTasks(result);
            } else {
                ((TaskInfoView) view).showOtherTasks(result);
            }
        }
    }

    @Override
    public void onFailure(int retCode, String retMsg) {
        BaseView view = presenter.view;
        if (view != null) {
            ((TaskInfoView) view).onError(retCode, retMsg);
        }
    }
}
