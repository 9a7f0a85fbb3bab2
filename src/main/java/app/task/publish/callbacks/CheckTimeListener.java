/*
 * Picker callback for the review deadline. It shows the chosen label as "限制…内审核" in the activity's
 * check-time text view and stores the item's value, narrowed to int, in the activity's auditTime
 * field.
 */
package app.task.publish.callbacks;

import android.widget.TextView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.publishtask.PublishActivity;

import app.dialog.LoopPickerDialog;

public class CheckTimeListener implements LoopPickerDialog.PickerCallback {

    public final PublishActivity activity;

    public CheckTimeListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(LoopPickerDialog.Item item) {
        ((TextView) activity.findViewById(R.id.tv_checkTime)).setText("限制" + item.label + "内审核");
        activity.auditTime = (int) item.value;
    }
}
