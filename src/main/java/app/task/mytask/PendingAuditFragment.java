/*
 * Tab for the user's tasks with status TASK_STATUS_SUBMIT; the list behavior comes from
 * BaseMyTaskFragment.
 */
package app.task.mytask;

import android.view.View;

import app.mytask.TaskListPresenter;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.MyTask;
import com.mitatro.android.jiubang.enums.TaskStatus;

public class PendingAuditFragment extends BaseMyTaskFragment {

    @Override
    public CharSequence getTitle() {
        return "待审核";
    }

    @Override
    public void requestData(int pageSize, int page) {
        ((TaskListPresenter) presenter).loadTaskList(TaskStatus.TASK_STATUS_SUBMIT.code, pageSize, page);
    }

    @Override
    public void onButtonClick(View view, final String eventTag, int position, Object o) {
        final MyTask task = (MyTask) o;

        // Only "btn1" acts, opening the task detail by task id; other tags do nothing.
        if (eventTag.equals("btn1")) {
            AppUtils.openTaskDetail(getContext(), task.getTaskId());
        }


    }
}
