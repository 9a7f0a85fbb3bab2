/*
 * Index listener for the task details screen whose onIndex ignores the index, so index changes
 * trigger nothing.
 */
package app.listeners;

import app.pager.OnIndexListener;

import com.mitatro.android.jiubang.activity.TaskDetailsActivity;

public class TaskDetailsCallback implements OnIndexListener {

    public final TaskDetailsActivity activity;

    public TaskDetailsCallback(TaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndex(int i) {

    }
}
