/*
 * Receives the manager-task list for the task detail screen and passes the outcome to the
 * presenter's view, but only while a view is attached.
 */
package app.task.detail;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.ManagerTask;

import app.net.callback.ResultObserver;

import java.util.List;

public class ManagerTaskCallback extends ResultObserver<List<ManagerTask>> {

    public final TaskDetailPresenter presenter;

    public ManagerTaskCallback(TaskDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(List<ManagerTask> managerTasks) {
        // Only the first entry is shown. A null or empty list counts as an error: the view gets
        // onError2 with code -2 and the "not task" string resource, never an empty task.
        if (managerTasks!=null&&managerTasks.size()>0){
            if (presenter.view!=null){
                presenter.view.showManagerTask(managerTasks.get(0));
            }
        }else{
            if (presenter.view!=null){
                presenter.view.onError2(-2, AppUtils.getResString(R.string.task_tips_err_not_task));
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Request failures pass the code and message through unchanged.
        if (presenter.view!=null){
            presenter.view.onError2(code,msg);
        }
    }
}
