/*
 * Lists newcomer reward steps, each row showing its number, title, content, reward and an action
 * button. onBindViewHolder sets the text fields. It then styles the button from the item's state
 * together with the adapter-wide expired flag. Last, it attaches a NewcomerClickListener carrying
 * the adapter, the position and the item held in data at that position.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.NewcomerItem;

import app.task.adapters.NewcomerClickListener;
import app.ui.base.BaseRecyclerAdapter;

public class NewcomerWelfareAdapter extends BaseRecyclerAdapter {
    /**
     * Shared by all rows. When true, states 0 and 2 get a gray, disabled "expired" button instead
     * of an active one. A change shows only in rows bound afterwards.
     */
    public boolean expired;

    public NewcomerWelfareAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_newcomer;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new NewcomerWelfareHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewcomerWelfareHolder viewHolder = (NewcomerWelfareHolder) holder;
        final NewcomerItem item = (NewcomerItem) this.item;
        // Appending to an empty builder turns the number into text, so setText(CharSequence) is
        // called rather than setText(int), which would look up a resource id.
        viewHolder.numTv.setText(new StringBuilder("").append(item.getNumber()).toString());
        viewHolder.titleTv.setText(item.getTitle());
        viewHolder.contentTv.setText(item.getContent());
        viewHolder.money_tv.setText(new StringBuilder("+").append(item.getMoney()).append("元").toString());
        // State 1 always gives a gray, disabled button. States 0 and 2 differ only in their active
        // label. Any other state sets nothing on the button here.
        switch (item.getState()){
            case 0:
                if(expired){
                    viewHolder.getRedPack.setTextColor(context.getResources().getColor(R.color.gray_66));
                    viewHolder.getRedPack.setText("已过期");
                    viewHolder.getRedPack.setEnabled(false);
                }else{
                    // 0xFFFFFFFF is opaque white in ARGB. setEnabled(true) is needed because a
                    // recycled row may have been disabled by an earlier bind.
                    viewHolder.getRedPack.setTextColor(0xFFFFFFFF);
                    viewHolder.getRedPack.setText("去完成");
                    viewHolder.getRedPack.setEnabled(true);
                }
                break;
            case 1:
                viewHolder.getRedPack.setTextColor(context.getResources().getColor(R.color.gray_66));
                viewHolder.getRedPack.setText("已领取");
                viewHolder.getRedPack.setEnabled(false);
                break;

            case 2:
                if(expired){
                    viewHolder.getRedPack.setTextColor(context.getResources().getColor(R.color.gray_66));
                    viewHolder.getRedPack.setText("已过期");
                    viewHolder.getRedPack.setEnabled(false);
                }else{
                    viewHolder.getRedPack.setTextColor(0xFFFFFFFF);
                    viewHolder.getRedPack.setText("领红包");
                    viewHolder.getRedPack.setEnabled(true);
                }
                break;

         }

        // The listener takes its item from data at this position and is replaced on each bind.
        final NewcomerItem item1 = (NewcomerItem) data.get(position);
        viewHolder.getRedPack.setOnClickListener(new NewcomerClickListener(this,position,item1));
    }

    public class NewcomerWelfareHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num_tv)
        public TextView numTv;
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.content_tv)
        public TextView contentTv;
        @BindView(R.id.get_red_pack)
        public TextView getRedPack;
        @BindView(R.id.money_tv)
        public TextView money_tv;

        public NewcomerWelfareHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
