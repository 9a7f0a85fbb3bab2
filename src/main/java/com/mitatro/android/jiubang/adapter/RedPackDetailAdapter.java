/*
 * Lists red-packet entries, each showing avatar, nickname, creation time to the millisecond and
 * amount in yuan. The signed-in user's own row is drawn in red and all other rows in black.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.RedPackItem;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

public class RedPackDetailAdapter extends BaseRecyclerAdapter {
    public RedPackDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_red_pack_detail;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;
        RedPackItem item = (RedPackItem) this.item;
        Glide.with(context).load(item.getAvatar()).into(viewHolder.headIv);
        viewHolder.nameTv.setText(item.getNickName());
        // The pattern puts milliseconds after a colon, so noon plus 7 ms ends in "12:00:00:007".
        viewHolder.timeTv.setText(DateUtils.format(item.getCreateTime().getTime(), "yyyy-MM-dd HH:mm:ss:SSS"));
        // setScale(2) pads the amount to two decimals, so 3.5 becomes "3.50元".
        viewHolder.moneyTv.setText(item.getMoney().setScale(2).toString()+"元");

        // Colors are set on every bind, so a recycled row never keeps red from another user's
        // entry.
        int color=Color.BLACK;

        // The current user's own entry is highlighted
        if(item.getUserId()==Integer.parseInt(App.userInfo.getId())){
            color=Color.RED;
        }

        viewHolder.nameTv.setTextColor(color);
        viewHolder.moneyTv.setTextColor(color);
        viewHolder.timeTv.setTextColor(color);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        public CircleImageView headIv;
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.time_tv)
        public TextView timeTv;
        @BindView(R.id.money_tv)
        public TextView moneyTv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
