/*
 * Confirms taking a task off the shelf. The dialog is dismissed for every action, and only action
 * 2 sends a request. It shows a progress message when the presenter still has a view, then
 * subscribes the model's takeTaskDown call for the activity's task id with a RefreshCallback on
 * the same presenter.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.ManagerCenterActivity;

import app.util2.AppUtils;
import app.dialog.TipsDialog;
import app.task.detail.RefreshCallback;
import app.task.detail.TaskDetailPresenter;
import app.task.detail.TaskDetailView;
import app.ui.mvp.BaseView;

public class ManagerOffShelfListener implements TipsDialog.TipsListener {

    public final ManagerCenterActivity activity;
    public final TipsDialog offShelfDialog;

    public ManagerOffShelfListener(ManagerCenterActivity a, TipsDialog d) {
        activity = a;
        offShelfDialog = d;
    }

    @Override
    public void onAction(int action) {
        offShelfDialog.dismiss();
        if (action == 2) {
            TaskDetailPresenter presenter = (TaskDetailPresenter) activity.presenter;
            Integer taskId = activity.taskId;
            BaseView view = presenter.view;
            // Only the message depends on an attached view; the request is sent either way.
            if (view != null) {
                ((TaskDetailView) view).showMessage("正在下架任务..");
            }
            AppUtils.subscribeResult(presenter.model.takeTaskDown(taskId), new RefreshCallback(presenter));
        }
    }
}
