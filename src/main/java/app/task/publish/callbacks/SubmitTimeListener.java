/*
 * Picker callback for the submission deadline. It shows the chosen label as "限制…内提交" in the
 * activity's submission-time text view and stores the item's value, narrowed to int, in the
 * activity's taskTime field.
 */
package app.task.publish.callbacks;

import android.widget.TextView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.publishtask.PublishActivity;

import app.dialog.LoopPickerDialog;

public class SubmitTimeListener implements LoopPickerDialog.PickerCallback {

    public final PublishActivity activity;

    public SubmitTimeListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(LoopPickerDialog.Item item) {
        ((TextView) activity.findViewById(R.id.tv_submissionTime)).setText("限制" + item.label + "内提交");
        activity.taskTime = (int) item.value;
    }
}
