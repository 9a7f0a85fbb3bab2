/*
 * Fetches a page of tasks through the inherited model and sends it to one of two TaskView lists,
 * chosen by mode. The anonymous observer reads the presenter's view when the reply arrives and
 * skips the update when that view is null.
 */
package app.mytask;

import app.net.callback.ResultObserver;
import app.net.base.BasePresenter;
import app.ui.mvp.BaseView;

import java.util.List;

import app.util2.AppUtils;

public class TaskListPresenter extends BasePresenter<TaskView> {

    public TaskListPresenter(TaskView view) {
        super(view);
    }

    /**
     * This override is empty and does not call super, so the base detach logic is not run.
     */
    @Override
    public void detachView() {

    }

    /**
     * page, pageSize and mode go straight to getOrderList, and the observer also captures mode to
     * pick the list. For example, loadTaskList(1, 10, 1) fills the finished list, while mode 0
     * fills the task list.
     */
    public void loadTaskList(int page, int pageSize, int mode) {
        AppUtils.subscribeResult(model.getOrderList(page, pageSize, mode), new ResultObserver() {
            @Override
            public void onSuccess(Object o) {
                // The payload must be a List, and it is passed on as a raw type to whichever show
                // method is chosen.
                List result = (List) o;
                BaseView view = TaskListPresenter.this.view;
                if (view != null) {
                    // mode 1 fills the finished list, any other mode the task list
                    if (mode == 1) {
                        ((TaskView) view).showFinishedTasks(result);
                    } else {
                        ((TaskView)  view).showTasks(result);
                    }
                }
            }

            @Override
            public void onFailure(int retCode, String retMsg) {
                BaseView view = TaskListPresenter.this.view;
                if (view != null) {
                    ((TaskView) view).onError(retCode, retMsg);
                }
            }
        });
    }
}
