/*
 * Handles taps on a failed-task row's re-edit control by reporting them to the adapter's listener
 * with the tag "reedit". It passes the holder's reEditTv, the position fixed at construction and
 * the item read from adapter.data at click time.
 */
package app.taskmanage.adapter;

import android.view.View;

import com.mitatro.android.jiubang.adapter.taskmanage.TaskManagerFailAdapter;

public class TaskFailClickListener implements View.OnClickListener {
   public final TaskManagerFailAdapter adapter;
   public final TaskManagerFailAdapter.TaskManagerFailHolder holder;
   public final int position;

    public TaskFailClickListener(TaskManagerFailAdapter adapter,TaskManagerFailAdapter.TaskManagerFailHolder holder,int position) {
        this.adapter = adapter;
        this.holder=holder;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemChildClick(holder.reEditTv, "reedit", position, adapter.data.get(position));
        }

    }
}
