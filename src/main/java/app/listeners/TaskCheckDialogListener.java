/*
 * On action 2 from the task check tips dialog, opens a TipOffDialog for the check result at the
 * activity's current index. It passes mode 2, the task order's user id and the order id as text.
 * The tips dialog is dismissed for every action before anything else.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.TaskCheckActivity;
import com.mitatro.android.jiubang.dialog.TipOffDialog;

import app.dialog.TipsDialog;

public class TaskCheckDialogListener implements TipsDialog.TipsListener {

    public final TaskCheckActivity activity;
    public final TipsDialog        dialog;

    public TaskCheckDialogListener(TaskCheckActivity a, TipsDialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onAction(int action) {
        dialog.dismiss();
        if (action == 2) {
            TaskCheckActivity.baseActivityOf(activity);
            int               type   = TipOffDialog.TYPE_SPECIAL;
            // currentIndex must lie within checkResults, or get throws IndexOutOfBoundsException.
            Integer           userId = activity.checkResults.get(activity.currentIndex)
                    .getTaskOrder()
                    .getUserId();
            String content = new StringBuilder("").append(activity.checkResults.get(activity.currentIndex)
                            .getTaskOrder()
                            .getId())
                    .toString();
            new TipOffDialog(activity, 2, userId, content).show();
        }
    }
}
