/*
 * A task-management tab for tasks in the violation state, shown with TaskCommonAdapter. It has no
 * tip text, and neither row taps nor row buttons do anything, so the list is view-only.
 */
package app.manager.task;

import android.view.View;

import app.taskmanage.adapter.TaskCommonAdapter;
import app.ui.base.BaseRecyclerAdapter;

import com.mitatro.android.jiubang.enums.TaskState;

public class ViolationTaskPage extends BaseManageTaskFragment {
    @Override
    public CharSequence getTitle() {
        return TaskState.TASK_STATE_VIOLATION.label;
    }

    @Override
    public Integer getTaskState() {
        return TaskState.TASK_STATE_VIOLATION.code;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new TaskCommonAdapter(getContext());
    }

    @Override
    public CharSequence getTipsText() {
        return null;
    }

    @Override
    public void onItemClick(int i, Object o) {

    }

    @Override
    public void onButtonClick(View view, String tag, int i, Object o) {

    }
}
