/*
 * Click listener for one row of a TaskStateAdapter that opens ManageTaskActivity from the
 * adapter's context, passing the row's position as the "index" int extra so the screen knows which
 * state row was tapped.
 */
package app.task.adapters;

import android.content.Intent;
import android.view.View;

import com.mitatro.android.jiubang.activity.ManageTaskActivity;

public class ManageTaskClickListener implements View.OnClickListener {
    public final TaskStateAdapter adapter;
    public final int position;

    public ManageTaskClickListener(TaskStateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, ManageTaskActivity.class);
        intent.putExtra("index", position);
        adapter.context.startActivity(intent);

    }
}
