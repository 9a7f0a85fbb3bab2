/*
 * Click listener for one step row in StepAdapter. On click it takes the adapter's listener2
 * callback, treats it as the StepSettingActivity that hosts the list, and passes the step and its
 * type to that activity's stepTypeDialog through setupStep. The click does nothing when either the
 * callback or the dialog is null.
 */
package app.task.adapters;

import android.view.View;

import com.mitatro.android.jiubang.activity.publishtask.StepSettingActivity;
import com.mitatro.android.jiubang.dialog.PublishStepDialog;
import com.mitatro.android.jiubang.entity.TaskStep;

public class StepClickListener implements View.OnClickListener {
    public final StepAdapter adapter;
    public final TaskStep step;

    @Override
    public void onClick(View v) {
        StepAdapter.StepCallback callback = adapter.listener2;
        if (callback != null) {
            // the callback is the hosting step settings screen, which owns the step dialog
            PublishStepDialog dialog = ((StepSettingActivity) callback).stepTypeDialog;
            if (dialog != null) {
                dialog.setupStep(step.getType(), step);
            }
        }
    }

    public StepClickListener(StepAdapter adapter, TaskStep step) {
        this.adapter = adapter;
        this.step = step;
    }
}
