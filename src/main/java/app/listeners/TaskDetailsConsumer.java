/*
 * On a Boolean result, whose value is not read, opens the picture selector that AppUtils
 * configures with argument 1 from the task details screen. The result is expected under request
 * code 188.
 */
package app.listeners;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.activity.TaskDetailsActivity;

import io.reactivex.functions.Consumer;

public class TaskDetailsConsumer implements Consumer<Boolean> {

    public final TaskDetailsActivity activity;

    public TaskDetailsConsumer(TaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        AppUtils.configurePictureSelector(activity, 1).forResult(188);

    }
}
