/*
 * Asks the audit-list endpoint for a task's orders, filtered to state STATE_RUNNING, one page at a
 * time, and passes each page to a TaskUserView.
 */
package modules.app.main.core.mvp.taskuser;

import com.mitatro.android.jiubang.entity.CheckResult;

import java.util.ArrayList;
import java.util.List;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

/**
 * The users who took a task and have not submitted yet: the task's orders in state 0 (taken).
 */
public class TaskUserPresenter extends BasePresenter<TaskUserView> {
    public static final int STATE_RUNNING = 0;

    public TaskUserPresenter(TaskUserView view) {
        super(view);
    }

    public void getUsers(Integer taskId, int size, final int page) {
        // The task id is sent as text, so 42 becomes "42".
        AppUtils.subscribeResult(model.getAuditList(taskId + "", STATE_RUNNING, size, page), new ResultObserver<List<CheckResult>>() {
            @Override
            public void onSuccess(List<CheckResult> data) {
                // A null page becomes an empty list. page > 1 tells the view to append rather than
                // replace.
                if (view != null) view.onDataLoaded(data == null ? new ArrayList<CheckResult>() : data, page > 1);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(code, msg);
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
    }
}
