/*
 * Tab for tasks the user is working on, with status TASK_STATUS_TAKE. "btn1" cancels the
 * enrollment and "btn2" deletes the record, each after a confirmation dialog. The model call's
 * result goes to CancelEnrollCallback or DeleteCallback. showMessage reloads the list only when
 * the returned message equals one of the two success texts.
 */
package app.task.mytask;

import android.view.View;

import app.dialog.TipsDialog;
import app.mytask.CancelEnrollCallback;
import app.mytask.DeleteCallback;
import app.mytask.TaskListPresenter;
import app.mytask.TaskView;

import app.ui.mvp.BaseView;
import app.util.ToastUtils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.MyTask;
import com.mitatro.android.jiubang.enums.TaskStatus;

public class ProcessingTaskFragment extends BaseMyTaskFragment {


    @Override
    public CharSequence getTitle() {
        return "进行中";
    }

    @Override
    public void requestData(int pageSize, int page) {
        ((TaskListPresenter) presenter).loadTaskList(TaskStatus.TASK_STATUS_TAKE.code, pageSize, page);
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.cancel();
        ToastUtils.showToast(message);
        // Matching is on exact text, so any other message only shows a toast. Either success
        // reloads the current page with size 15.
        if (message.equals("报名已取消")) {
            requestData(15, page);
        }
        if (message.equals("删除成功！")) {
            requestData(15, page);
        }
    }

    @Override
    public void onButtonClick(View view, final String eventTag, int position, Object o) {
        final MyTask task = (MyTask) o;
        TipsDialog dialog;
        if (eventTag.equals("btn1")) {
            // 未审核过期的情况
            if (TaskStatus.fromCode(task.getState()) == TaskStatus.TASK_STATUS_TIMEOUT) {
                AppUtils.openTaskDetail(getContext(), task.getTaskId());
                return;
            }
            dialog = new TipsDialog(getContext());
            dialog.contentView.setText("确定取消报名？");
            dialog.titleView.setText("提示");
            dialog.listener = new TipsDialog.TipsListener() {
                @Override
                public void onAction(int tag) {
                    // Button 2 confirms; the dialog closes whatever the tag.
                    if (tag == 2) {
                        TaskListPresenter taskPresenter = (TaskListPresenter) presenter;
                        Integer id = task.getId();
                        BaseView taskView = taskPresenter.view;
                        // The loading dialog appears only if the presenter still holds its view.
                        if (taskView != null) {
                            ((TaskView) taskView).showLoading("正在取消报名");
                        }
                        // Cancellation uses the record id from getId, not the task id.
                        AppUtils.subscribeResult(taskPresenter.model.cancelTask(id), new CancelEnrollCallback(taskPresenter));
                    }
                    dialog.dismiss();
                }
            };

        } else if (eventTag.equals("btn2")) {
            dialog = new TipsDialog(getContext());
            dialog.contentView.setText("确定删除记录？");
            dialog.titleView.setText("提示");
            dialog.listener = new TipsDialog.TipsListener() {
                @Override
                public void onAction(int tag) {
                    if (tag == 2) {
                        TaskListPresenter taskPresenter = (TaskListPresenter) presenter;
                        Integer id = task.getId();
                        BaseView taskView = taskPresenter.view;
                        if (taskView != null) {
                            ((TaskView) taskView).showLoading("正在删除...");
                        }
                        AppUtils.subscribeResult(taskPresenter.model.deleteOrder(id), new DeleteCallback(taskPresenter));
                    }
                    dialog.dismiss();
                }
            };
        } else {
            // Unknown tags return here, so dialog is always assigned before show.
            return;
        }
        dialog.show();
    }

}
