/*
 * Lists published tasks in the failed-review state and lets the user re-edit one. The "reedit"
 * button fetches the task's details through the presenter's model, with a TaskAddCallback that
 * carries the chosen ManagerTask. The callback ends in onTaskAdded, which closes the loading
 * dialog and opens PublishActivity with those details.
 */
package app.manager.task;

import app.ui.dialog.LoadingDialog;
import android.content.Intent;
import android.view.View;

import app.task.manage.TaskAddCallback;
import app.task.manage.TaskPresenter;
import app.task.manage.TaskView;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.mvp.BaseView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.publishtask.PublishActivity;
import com.mitatro.android.jiubang.adapter.taskmanage.TaskManagerFailAdapter;
import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.enums.TaskState;

/**
 * 审核失败
 */
public class FailedManageTaskFragment extends BaseManageTaskFragment<TaskManagerFailAdapter> {

    @Override
    public BaseRecyclerAdapter createAdapter() {
        TaskManagerFailAdapter failAdapter = new TaskManagerFailAdapter(getContext());
        return failAdapter;
    }

    @Override
    public CharSequence getTitle() {
        return "审核失败";
    }

    @Override
    public CharSequence getTipsText() {
        return "注意任务发布的要求以及注意事项哦~";
    }

    @Override
    public void onItemClick(int position, Object o) {

    }

    /**
     * 任务状态.
     */
    @Override
    public Integer getTaskState() {
        // The state code comes from TaskState.TASK_STATE_FAIL; onEventMsg compares incoming events
        // against it.
        return TaskState.TASK_STATE_FAIL.code;
    }

    @Override
    public void onButtonClick(View view,  String eventTag, int position, Object object) {
        // Only the "reedit" tag acts; other tags are ignored. A null tag would throw here.
        if (eventTag.equals("reedit")) {
            // The message set just below is then overwritten by showLoading with the resource
            // string when the presenter still holds its view.
            loadingDialog.show();
            ((LoadingDialog) loadingDialog).setMessage("正在拉取数据..");
            TaskPresenter presenter = (TaskPresenter) this.presenter;
            // The task is read from dataList by position, not from the object argument.
            ManagerTask task = (ManagerTask) dataList.get(position);
            BaseView taskView = presenter.view;
            if (taskView != null) {
                ((TaskView) taskView).showLoading(AppUtils.getResString(R.string.task_tips_loading_data));
            }
            // The numeric id is turned into a String by concatenation for getTaskDetail.
            AppUtils.subscribeResult(presenter.model.getTaskDetail("" + task.getTask().getId()), new TaskAddCallback(presenter, task));
        }
    }

    @Override
    public void onTaskAdded(AddTask addTask, ManagerTask mng) {

        loadingDialog.cancel();
        // The task type extra is a name looked up from the task's category id; the full detail
        // object goes under "addTask".
        Intent intent = new Intent(getContext(),PublishActivity.class);
        intent.putExtra("taskType",AppUtils.getTaskTypeName(mng.getTask().getCategoryId()));
        intent.putExtra("addTask", addTask);
        startActivity(intent);
    }
}
