/*
 * A task-management tab for tasks in the off state. The base fragment gets this state's label and
 * code and a TaskOffAdapter, and the only row action opens the audit list.
 */
package app.manager.task;

import android.content.Intent;
import android.view.View;

import app.task.manage.TaskView;
import app.taskmanage.adapter.TaskOffAdapter;
import app.ui.base.BaseRecyclerAdapter;

import com.mitatro.android.jiubang.activity.TaskCheckListActivity;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.enums.TaskState;

public class OffTaskPage extends BaseManageTaskFragment implements TaskView {

    @Override
    public CharSequence getTitle() {
        return TaskState.TASK_STATE_OFF.label;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new TaskOffAdapter(getContext());
    }

    @Override
    public Integer getTaskState() {
        return TaskState.TASK_STATE_OFF.code;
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
        ManagerTask managerTask = (ManagerTask) o;
        if (tag.equals("check")){
            Intent intent = new Intent(getContext(), TaskCheckListActivity.class);
            // TaskCheckListActivity receives the task id and the count still waiting for audit,
            // under the keys taskId and unCheckNum. Taps on a row outside its buttons do nothing.
            intent.putExtra("taskId",managerTask.getTask().getId());
            intent.putExtra("unCheckNum",managerTask.getWaitAuditCount());
            startActivity(intent);
        }
    }
}
