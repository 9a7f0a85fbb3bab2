/*
 * Renders violation records as rows that together look like one rounded card. For each row,
 * onBindViewHolder picks a background and divider visibility from the position and the size of the
 * inherited data list. It then fills the user id, reason and result text from the inherited item
 * field cast to Violation. Holder gets its views through ButterKnife when createViewHolder builds
 * a row.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Violation;

import app.ui.base.BaseRecyclerAdapter;

public class ViolationPublicityAdapter extends BaseRecyclerAdapter {


    public ViolationPublicityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_violation;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;

        // Only the first and last rows get rounded corners; the last row hides its divider
        if (position == data.size() - 1 && position != 0) {
            holder.bgLayout.setBackgroundResource(R.drawable.corners_bottom_white);
            holder.line.setVisibility(View.GONE);
        } else if (position == 0 && data.size() == 1) {
            holder.bgLayout.setBackgroundResource(R.drawable.corners_white);
            holder.line.setVisibility(View.GONE);
        } else if (position == 0) {
            holder.bgLayout.setBackgroundResource(R.drawable.corners_top_white);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            // Every branch sets the background and divider explicitly, because a recycled holder
            // keeps whatever the previous row left.
            holder.bgLayout.setBackgroundResource(R.color.white);
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.userTv.setText(new StringBuilder("违规ID：").append(((Violation) item).getUserId()).toString());
        holder.contentTv.setText(new StringBuilder("原因：").append(((Violation) item).getRemark()).toString());
        holder.stateTv.setText(((Violation) item).getResult());
    }


    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields.
     */
    public class Holder extends RecyclerView.ViewHolder {


        @BindView(R.id.user_tv)
        public TextView userTv;
        @BindView(R.id.content_tv)
        public TextView contentTv;
        @BindView(R.id.state_tv)
        public TextView stateTv;
        @BindView(R.id.bg_layout)
        public ConstraintLayout bgLayout;
        @BindView(R.id.line)
        public View line;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
