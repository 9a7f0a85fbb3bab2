/*
 * Handles the manager center's confirmation dialog. Action 2 reloads the task detail through the
 * activity's TaskDetailPresenter, passing the task id as a string with mode 1, and every action
 * then dismisses the dialog.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.ManagerCenterActivity;

import app.dialog.TipsDialog;
import app.task.detail.TaskDetailPresenter;

public class ManagerCenterDialogListener implements TipsDialog.TipsListener {

    public final ManagerCenterActivity activity;
    public final TipsDialog            dialog;

    public ManagerCenterDialogListener(ManagerCenterActivity a, TipsDialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onAction(int action) {
        // The Integer id is turned into text through StringBuilder, so a null taskId becomes the
        // string null rather than throwing.
        if (action == 2) {
            ((TaskDetailPresenter) activity.presenter)
                    .loadTaskDetail(new StringBuilder("")
                            .append(activity.taskId)
                            .toString(), 1);
        }
        dialog.dismiss();
    }

}
