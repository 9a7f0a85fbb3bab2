/*
 * Loads the publish record for one task and fills a summary view with its counts, showing a
 * loading dialog until the data arrives. initView hides the content and reads the "state" and
 * "taskId" extras. initData asks the presenter's model for the publish list and hands the result
 * to a ManagerTaskCallback built on the presenter. The presenter reports back through the
 * TaskDetailView methods here. showManagerTask stores the task and fills the views. showTaskDetail
 * opens either the publish editor or the detail screen. onRefreshDone broadcasts a list refresh
 * and closes the page.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.publishtask.PublishActivity;
import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.entity.Task;
import com.mitatro.android.jiubang.enums.TaskState;

import app.net.base.ApiService;
import app.task.detail.ManagerTaskCallback;
import app.task.detail.TaskDetailPresenter;
import app.task.detail.TaskDetailView;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;
import app.util.SpanUtils;
import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class ManagerCenterActivity extends BaseActivity implements TaskDetailView {

    @BindView(R.id.content_layout)
    public View content_layout;
    @BindView(R.id.task_name)
    public TextView task_name;
    @BindView(R.id.task_id)
    public TextView task_id;
    @BindView(R.id.task_price)
    public TextView task_price;
    @BindView(R.id.task_total_num)
    public TextView task_total_num;
    @BindView(R.id.task_current_num)
    public TextView task_current_num;
    @BindView(R.id.task_state)
    public TextView task_state;
    @BindView(R.id.watch_tv)
    public TextView watch_tv;
    @BindView(R.id.doing_tv)
    public TextView doing_tv;
    @BindView(R.id.pass_tv)
    public TextView pass_tv;
    @BindView(R.id.fail_tv)
    public TextView fail_tv;
    @BindView(R.id.check_tv)
    public TextView check_tv;

    /**
     * Both fall back to -1 when the intent extra is absent, and -1 is treated as "task not found".
     */
    public Integer state, taskId;

    /**
     * Null until showManagerTask runs; afterInit and showTaskDetail read the task and its category
     * from it.
     */
    public ManagerTask managerTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_center;
    }

    @Override
    public BasePresenter createPresenter() {
        return new TaskDetailPresenter(this);
    }

    @Override
    public void initView() {
        // The content stays hidden until showManagerTask has data, so empty labels are never
        // shown.
        content_layout.setVisibility(View.GONE);
        state = getIntent().getIntExtra("state", -1);
        taskId = getIntent().getIntExtra("taskId", -1);
        if (state == -1 || taskId == -1) {
            ToastUtils.showToast("没有找到该任务！请刷新后重试！");
            finish();
        }
    }

    @Override
    public void initData() {
        // This cast relies on createPresenter returning a TaskDetailPresenter.
        TaskDetailPresenter presenter = (TaskDetailPresenter) this.presenter;
        Integer taskId = this.taskId;
        BaseView view = presenter.view;
        if (view != null) {
            ((TaskDetailView) view).showMessage(AppUtils.getResString(R.string.task_tips_loading_task));
        }
        // Only taskId is passed; the three null arguments leave the other filters of
        // getPublishList unset.
        AppUtils.subscribeResult(presenter.model.getPublishList(null, taskId, null, null),
                new ManagerTaskCallback(presenter));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showMessage(String message) {
        ((LoadingDialog) loadingDialog).show();
        ((LoadingDialog) loadingDialog).setMessage(message);
    }

    @Override
    public void onRefreshDone() {
        ((LoadingDialog) loadingDialog).cancel();
        // The event carries TASK_STATE_DISPLAY so the listening list can reload the matching data
        // before this page closes.
        EventBus.getDefault().post(new EventMsg("REQUEST_UPDATE_DATA_TASK_MANAGER_LIST", TaskState.TASK_STATE_DISPLAY));
        ToastUtils.showToast("任务下架成功");
        finish();
    }

    @Override
    public void showManagerTask(ManagerTask managerTask) {
        this.managerTask = managerTask;
        ((LoadingDialog) loadingDialog).cancel();
        afterInit();
        content_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEventMsg(EventMsg msg) {
        super.onEventMsg(msg);
        // Closes this page once a publish started from it succeeds, so the user returns past the
        // stale summary.
        if ("TASK_PUBLISH_SUCCESS".equals(msg.msg)) {
            finish();
        }
    }

    @Override
    public void showTaskDetail(AddTask addTask, int type) {
        ((LoadingDialog) loadingDialog).cancel();
        // Type 1 opens the editor prefilled with addTask, using the task type name derived from
        // the loaded task's category. Type 2 opens the read-only detail screen with its steps. Any
        // other value only closes the dialog.
        if (type == 1) {
            Intent intent = new Intent(this, PublishActivity.class);
            intent.putExtra("taskType", AppUtils.getTaskTypeName(managerTask.getTask().getCategoryId()));
            intent.putExtra("addTask", addTask);
            startActivity(intent);
        } else if (type == 2) {
            AppUtils.openTaskDetailWithSteps(this, addTask.getTask(), (ArrayList) addTask.getSteps());
        }
    }

    @Override
    public void onError2(int code, String error) {
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast(error);
    }

    @Override
    public void afterInit() {
        // The guard keeps afterInit a no-op if it is called before the task has loaded.
        if (managerTask != null) {
            Task task = managerTask.getTask();
            task_name.setText(task.getName());
            task_id.setText(new StringBuilder("悬赏ID:").append(task.getId()).toString());
            task_price.setText(new StringBuilder("悬赏单价:").append(task.getMoney()).append("元").toString());
            task_total_num.setText(new StringBuilder("总名额:").append(task.getMaxStock()).append("个").toString());
            task_current_num.setText(new StringBuilder("剩余名额:").append(task.getCurrentStock()).append("个").toString());
            // Appending to an empty builder turns each numeric count into text for the labels.
            watch_tv.setText(new StringBuilder("").append(managerTask.getQueryCount()).toString());
            doing_tv.setText(new StringBuilder("").append(managerTask.getRunningCount()).toString());
            pass_tv.setText(new StringBuilder("").append(task.getSuccess()).toString());
            fail_tv.setText(new StringBuilder("").append(task.getFail()).toString());
            CharSequence text = "任务审核(待审核" + managerTask.getWaitAuditCount() + ")/已审核";
            // Highlight the pending audit count, which starts right after the 8-character prefix
            if(managerTask.getWaitAuditCount()>0){
                String waitAudit = new StringBuilder("").append(managerTask.getWaitAuditCount()).toString();
                // For example, a pending count of 12 gives the digits "12", which are coloured at
                // indexes 8 to 10.
                text = SpanUtils.setForegroundColor(text, 8, 8 + waitAudit.length(), getResources().getColor(R.color.red_3b));
            }
            check_tv.setText(text);
        }
    }
}
