/*
 * Task list that reuses TaskListAdapter's binding and then paints each row white. Both bind
 * overloads run the TaskHolder binding first and set the background afterwards, so the white color
 * replaces any background the parent sets.
 */
package app.task.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.R;

public class WhiteBackgroundAdapter extends TaskListAdapter {
    public WhiteBackgroundAdapter(Context context) {
        super(context);
    }
    @Override
    public void onBindViewHolder(TaskHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setBackgroundResource(R.color.white);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskHolder taskHolder = (TaskHolder) holder;
        super.onBindViewHolder(taskHolder, position);
        taskHolder.itemView.setBackgroundResource(R.color.white);
    }
}
