/*
 * Lists Follow entries in one of two modes chosen at construction. The base adapter inflates
 * item_follow, createViewHolder wraps it in a Holder, and onBindViewHolder fills avatar, name and
 * a date, where the date's source and the button's visibility depend on mode. Button taps go to a
 * FollowClickListener built with this adapter, the row position and its entry.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Follow;

import app.task.adapters.FollowClickListener;
import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

public class FollowAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, Follow> {
    /**
     * Mode 1 shows the follow time with a visible button, and mode 2 shows the subscribe time with
     * the button gone; any other value leaves both views as they were.
     */
    public int mode;


    public FollowAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_follow;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        // Any exception while binding is caught and dropped, which leaves the row with whatever
        // was set before the failure.
        try {
            Follow follow = data.get(position);
            // The test_head mipmap is shown until Glide delivers the avatar.
            Glide.with(context).load(follow.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(holder.headIv);
            if (mode == 1) {//follow
                // A null time gives an empty string; otherwise its getTime() value is formatted as
                // yyyy-MM-dd.
                holder.dateTv.setText(follow.getFollowTime() == null ? "" : DateUtils.format(follow.getFollowTime().getTime(),"yyyy-MM-dd"));
                holder.buttonTv.setVisibility(View.VISIBLE);
            } else if (mode == 2) {
                holder.dateTv.setText(follow.getSubscribeTime() == null ? "" : DateUtils.format(follow.getSubscribeTime().getTime(),"yyyy-MM-dd"));
                holder.buttonTv.setVisibility(View.GONE);
            }
            holder.titleTv.setText(follow.getNickName());

            holder.buttonTv.setOnClickListener(new FollowClickListener(this, position, follow));
        } catch (Exception e) {

        }
    }


    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        public ImageView headIv;
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.date_tv)
        public TextView dateTv;
        @BindView(R.id.button_tv)
        public TextView buttonTv;
        @BindView(R.id.info_layout)
        public LinearLayout infoLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
