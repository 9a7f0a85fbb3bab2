/*
 * Handles the delete-step confirmation. On confirm it removes the step at the holder's position
 * and renumbers the remaining steps; otherwise it rebinds the row so the row shows its step again.
 * The dialog is closed either way.
 */
package app.task.publish.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.activity.publishtask.StepSettingActivity;

import app.dialog.TipsDialog;

public class RemoveStepListener implements TipsDialog.TipsListener {

    public final StepSettingActivity activity;
    public final RecyclerView.ViewHolder holder;

    public RemoveStepListener(StepSettingActivity activity, RecyclerView.ViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onAction(int which) {
        if (which == 2) {
            activity.steps.remove(holder.getAdapterPosition());
            activity.resetSortOrder();
            // getAdapterPosition still reports the removed index here, because the adapter has not
            // yet been told about the change.
            activity.adapter.notifyItemRemoved(holder.getAdapterPosition());
        } else {
            activity.adapter.notifyItemChanged(holder.getAdapterPosition());
        }
        activity.dialog.dismiss();
    }
}
