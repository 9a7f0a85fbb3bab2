/*
 * Handles the add-task reply. On success it hands the server's AddTask and the ManagerTask given
 * at construction to the view together; on failure it forwards the code and message.
 */
package app.task.manage;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.ManagerTask;

//添加新任务的回调
public class TaskAddCallback extends ResultObserver {
    private final TaskPresenter mPresenter;
    private final ManagerTask mTask;

    public TaskAddCallback(TaskPresenter presenter, ManagerTask task) {
        this.mPresenter = presenter;
        this.mTask = task;
    }

    @Override
    public void onSuccess(Object data) {
        AddTask task = (AddTask) data;
        // The presenter's view is read when the reply arrives, so a detached view gets nothing.
        if(mPresenter.view != null){
            mPresenter.view.onTaskAdded(task, mTask);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if(mPresenter.view != null){
            mPresenter.view.onError2(code, msg);
        }
    }
}
