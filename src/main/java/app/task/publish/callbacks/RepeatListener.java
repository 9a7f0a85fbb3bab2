/*
 * Picker callback that copies the chosen label into the activity's repeat text view and stores the
 * item's value, narrowed to int, as the activity's fetchNum.
 */
package app.task.publish.callbacks;

import android.widget.TextView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.publishtask.PublishActivity;

import app.dialog.LoopPickerDialog;

public class RepeatListener implements LoopPickerDialog.PickerCallback {

    public final PublishActivity activity;

    public RepeatListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(LoopPickerDialog.Item item) {
        ((TextView) activity.findViewById(R.id.tv_repeat)).setText(item.label);
        activity.fetchNum = (int) item.value;
    }
}
