/*
 * Lists text options labelled A, B, C and so on, marking at most one selected row in red with a
 * hook drawing. selectedPosition records the choice, and setData clears it. onBindViewHolder
 * restarts the hook drawing for the selected row. Each row gets a SubjectClickListener built from
 * the adapter and its position.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.DrawHookView;

import app.task.adapters.SubjectClickListener;
import app.ui.base.BaseRecyclerAdapter;

import java.util.List;

public class SubjectAdapter extends BaseRecyclerAdapter {
    /**
     * -1 means no row is selected, since no position is negative.
     */
    public int selectedPosition = -1;

    public SubjectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_subject;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void setData(List data) {
        // Resetting before swapping the data stops an old choice from marking a row in the new
        // list; no refresh is requested here.
        selectedPosition = -1;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;

        if (position == selectedPosition) {
            viewHolder.selectedTv.setTextColor(Color.RED);
            viewHolder.hook.setVisibility(View.VISIBLE);

            viewHolder.hook.setColor(Color.RED);
            // Restart the hook drawing from the beginning
            DrawHookView hook = viewHolder.hook;
            hook.percentage = 0;
            hook.d_x = 0;
            hook.d_y = 0;
            hook.u_x = 0;
            hook.u_y = 0;
            // invalidate schedules a redraw, so the hook is drawn again from the zeroed fields
            // each time the selected row is bound.
            hook.invalidate();
        } else {
            viewHolder.selectedTv.setTextColor(Color.BLACK);
            // INVISIBLE keeps the hook's space in the layout, so labels line up whether or not a
            // row is selected.
            viewHolder.hook.setVisibility(View.INVISIBLE);
        }
        // The letter is 'A' plus the position, so 0 gives "A" and 2 gives "C". Beyond position 25
        // the characters run past 'Z'.
        viewHolder.selectedTv.setText("" + (char) ('A' + position) + " " + (String) item);


        // A new listener on each bind keeps the position in step when a holder is recycled.
        viewHolder.itemView.setOnClickListener(new SubjectClickListener(this, position));
    }


    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.selected_tv)
        public TextView selectedTv;
        @BindView(R.id.hook)
        public DrawHookView hook;

        public Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
