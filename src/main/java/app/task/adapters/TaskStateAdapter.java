/*
 * RecyclerView adapter for rows that each summarize one task-publishing state. A row shows an icon
 * loaded with Glide, the state name, a number and a description, all read from the
 * TaskPublishState at that position. Tapping a row opens the task management screen through
 * ManageTaskClickListener with the row's position. The listener reads the inherited context, so
 * that context must be able to start activities.
 */
package app.task.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.TaskPublishState;

import app.ui.base.BaseRecyclerAdapter;

public class TaskStateAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, TaskPublishState> {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new TaskStateHolder(itemView);
    }

    public TaskStateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_punlish_state;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskStateHolder viewHolder = (TaskStateHolder) holder;

        // Glide loads the icon into the row's ImageView and cancels any earlier request on that
        // view, so a recycled row won't get a stale icon.
        Glide.with(context).load(data.get(position).getIcon()).into(viewHolder.iconView);

        viewHolder.stateView.setText(data.get(position).getState());
        // Adding "" turns the number into a string; an int passed straight to TextView.setText is
        // taken as a string resource id.
        viewHolder.numView.setText("" + data.get(position).getNum());
        // Concatenation with "" shows a null description as the text "null".
        viewHolder.depictView.setText("" + data.get(position).getDepict());
        // A new listener on each bind keeps the click tied to the position this row now shows.
        viewHolder.itemView.setOnClickListener(new ManageTaskClickListener(this, position));
    }

    public class TaskStateHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView stateView;
        public TextView numView;
        public TextView depictView;

        public TaskStateHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon_tv);
            stateView = (TextView) itemView.findViewById(R.id.state_tv);
            numView = (TextView) itemView.findViewById(R.id.num_tv);
            depictView = (TextView) itemView.findViewById(R.id.depict_tv);
        }
    }

}
