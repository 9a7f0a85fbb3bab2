/*
 * Handles the report confirmation from FailedTaskFragment: it closes the prompt and, on button 2,
 * opens a TipOffDialog for the task's user id and record id.
 */
package app.task.mytask;

import android.app.Activity;

import app.dialog.TipsDialog;

import com.mitatro.android.jiubang.dialog.TipOffDialog;
import com.mitatro.android.jiubang.entity.MyTask;

public class TipOffListener implements TipsDialog.TipsListener {

    public final FailedTaskFragment fragment;
    public final TipsDialog dialog;
    public final MyTask task;

    public TipOffListener(FailedTaskFragment failedTaskFragment, TipsDialog dialog, MyTask task) {
        this.fragment = failedTaskFragment;
        this.dialog = dialog;
        this.task = task;

    }

    @Override
    public void onAction(int tag) {
        // Any button closes the prompt.
        dialog.dismiss();

        if (tag == 2) {
            // The fragment's context is cast to Activity, so the fragment must be attached to one.
            Activity activity = (Activity) fragment.getContext();
            TipOffDialog tipOffDialog = new TipOffDialog(activity, 1, task.getUserId(), "" + task.getId());
            tipOffDialog.show();
        }
    }
}
