/*
 * Click handler for the second action button in a my-task row. It forwards to the adapter's
 * item-child listener with the tag "btn2" and with the position and task captured when it was
 * built. It passes the holder's btn2 view rather than the clicked view, and it does nothing if no
 * listener is set at click time.
 */
package app.task.adapters;

import android.view.View;

import com.mitatro.android.jiubang.adapter.MyTaskListAdapter;
import com.mitatro.android.jiubang.entity.MyTask;

public class MyTaskBtn2Listener implements View.OnClickListener {

    public final MyTaskListAdapter adapter;
    public final MyTaskListAdapter.MyTaskListHolder holder;
    public final int position;
    public final MyTask task;

    public MyTaskBtn2Listener(MyTaskListAdapter adapter, MyTaskListAdapter.MyTaskListHolder holder, int position, MyTask task) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        if (null != adapter.listener) {
            adapter.listener.onItemChildClick(holder.btn2, "btn2", position, task);
        }
    }
}
