/*
 * A view-only task-management tab for tasks in the waiting state. It uses TaskCommonAdapter and
 * ignores both row taps and button presses.
 */
package app.manager.task;

import android.view.View;

import app.task.manage.TaskView;
import app.taskmanage.adapter.TaskCommonAdapter;
import app.ui.base.BaseRecyclerAdapter;

import com.mitatro.android.jiubang.enums.TaskState;

/**
 * 待审核
 */
public class WaitTaskPage extends BaseManageTaskFragment implements TaskView {

    @Override
    public CharSequence getTitle() {
        return TaskState.TASK_STATE_WAIT.label;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new TaskCommonAdapter(getContext());
    }

    @Override
    public Integer getTaskState() {
        return TaskState.TASK_STATE_WAIT.code;
    }

    @Override
    public CharSequence getTipsText() {
        // Unlike the other task tabs, this one returns tip text, telling the publisher that review
        // finishes within half an hour on working days.
        return "任务发布后，平台会在工作日半个小时内审核完毕。";
    }

    @Override
    public void onItemClick(int i, Object o) {

    }

    @Override
    public void onButtonClick(View view, String tag, int i, Object o) {

    }
}
