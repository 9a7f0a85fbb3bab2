/*
 * Tab for the user's tasks with status TASK_STATUS_PASS. Its item buttons do nothing, and item
 * clicks use the base class's task-detail behavior.
 */
package app.task.mytask;

import android.view.View;

import app.mytask.TaskListPresenter;

import com.mitatro.android.jiubang.enums.TaskStatus;

public class PassedTaskFragment extends BaseMyTaskFragment {
    @Override
    public CharSequence getTitle() {
        return "已通过";
    }

    @Override
    public void onButtonClick(View button, String eventTag, int position, Object object) {
    }

    @Override
    public void requestData(int pageSize, int page) {
        ((TaskListPresenter) presenter).loadTaskList(TaskStatus.TASK_STATUS_PASS.code, pageSize, page);
    }
}
