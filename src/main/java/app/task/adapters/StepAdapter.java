/*
 * RecyclerView adapter for the steps of a task being published. Each row shows the step title and
 * its 1-based number and gets a StepClickListener for that step. StepClickListener reads listener2
 * to reach the screen that owns the step dialog. If binding fails, the error is logged and the
 * row's click listener is removed.
 */
package app.task.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.TaskStep;

import app.ui.base.BaseRecyclerAdapter;
import app.util.LogUtils;

public class StepAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, TaskStep> {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new StepHolder(itemView);
    }

    /**
     * Empty marker type; StepClickListener casts any non-null value to StepSettingActivity.
     */
    public interface StepCallback {
    }

    /**
     * Callback read by StepClickListener on each click; it must be a StepSettingActivity or null,
     * and null makes step clicks do nothing.
     */
    public StepCallback listener2;

    public StepAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_step;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StepHolder viewHolder = (StepHolder) holder;
        try {
            final TaskStep step = data.get(position);
            viewHolder.titleView.setText(data.get(position).getTitle());
            // Shown numbers start at 1, so position 0 reads "1"; adding "" makes the argument a
            // string rather than an int.
            viewHolder.numView.setText(position + 1 + "");
            viewHolder.itemView.setOnClickListener(new StepClickListener(this, step));
        } catch (Exception e) {
            LogUtils.error(e);
            // Removing the listener keeps a recycled row from opening a step it no longer shows.
            viewHolder.itemView.setOnClickListener(null);
        }

    }

    public class StepHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView numView;

        public StepHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.text_tv);
            numView = (TextView) itemView.findViewById(R.id.num_tv);
        }
    }

}
