/*
 * Lists reputation entries built from ReputationItem, each showing icon, name, score and a button.
 * Taps on the button go to the base adapter's item-child listener with the tag "button", the
 * position and the item.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.R;

import app.ui.base.BaseRecyclerAdapter;

public class ReputationAdapter extends BaseRecyclerAdapter {
    public ReputationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reputation;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;
        final ReputationItem item = (ReputationItem) data.get(position);
        // avatar is an Object, so any model Glide accepts, such as a URL string or a resource id,
        // can be supplied.
        Glide.with(context).load(item.avatar).into(viewHolder.iconIv);
        viewHolder.nameTv.setText(item.name);
        // score is a String, so it is shown as given and never read as a resource id.
        viewHolder.scoreTv.setText(item.score);
        viewHolder.buttonTv.setOnClickListener(v -> {
            // Taps are dropped while no listener is set. The lambda captures this bind's position
            // and item.
            if (listener != null)
                listener.onItemChildClick(v, "button", position, item);
        });
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        public ImageView iconIv;
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.score_tv)
        public TextView scoreTv;
        @BindView(R.id.button_tv)
        public TextView buttonTv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Plain value holder with public fields and no behaviour.
     */
    public static class ReputationItem {
        public Object avatar;
        public String name, score;
    }
}
