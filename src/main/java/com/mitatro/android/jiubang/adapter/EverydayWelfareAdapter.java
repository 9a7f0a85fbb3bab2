/*
 * Lists daily welfare tasks with their reward, progress and an action button. onBindViewHolder
 * reads the task at the given position from the base adapter's data, fills the Holder's views, and
 * forwards button taps to the inherited listener together with an action label.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EverydayWelfare;

import app.util.StringUtil;
import app.ui.base.BaseRecyclerAdapter;

public class EverydayWelfareAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, EverydayWelfare> {

    public EverydayWelfareAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_everyday_welfare;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        EverydayWelfare everydayWelfare = data.get(position);
        // Rows are numbered from 1, so position 0 shows "1".
        holder.numTv.setText(StringUtil.newBuilder("").append(position + 1).toString());
        holder.contentTv.setText(everydayWelfare.getTaskDescribe());
        holder.moneyTv.setText(StringUtil.newBuilder("+").append(everydayWelfare.getTaskMoney()).append("元").toString());
        // Max is set before progress so the bar's range is in place when progress is applied; for
        // example, purpose 5 and progress 3 fill three fifths of the bar, and the text reads
        // "3/5".
        holder.progressbar.setMax(everydayWelfare.getStagePurpose());
        holder.progressbar.setProgress(everydayWelfare.getProgress());
        holder.progressTv.setText(everydayWelfare.getProgress()+"/"+everydayWelfare.getStagePurpose());
        // An isOver value outside 0–2 matches no case, so the button keeps the text and enabled
        // state it already had.
        switch (everydayWelfare.getIsOver()){
            case 0://未完成  0.否 1.是  2.已领取
                holder.buttonTv.setEnabled(true);
                holder.buttonTv.setText("去完成");
                break;
            case 1://未完成  0.否 1.是  2.已领取
                holder.buttonTv.setEnabled(true);
                holder.buttonTv.setText("领取");
                break;
            case 2://未完成  0.否 1.是  2.已领取
                holder.buttonTv.setText("已领取");
                holder.buttonTv.setEnabled(false);
                break;
        }
        // The lambda captures this bind's position and task. The label sent is "领取" only when
        // isOver is 1, and "去完成" for 0 and 2, although state 2 disables the button.
        holder.buttonTv.setOnClickListener(view -> {
            if(listener!=null){
                listener.onItemChildClick(view,everydayWelfare.getIsOver()==1?"领取":"去完成",position,everydayWelfare);
            }
        });
    }


    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.num_tv)
        public TextView numTv;
        @BindView(R.id.content_tv)
        public TextView contentTv;
        @BindView(R.id.money_tv)
        public TextView moneyTv;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.progress_tv)
        public TextView progressTv;
        @BindView(R.id.button_tv)
        public TextView buttonTv;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // EverydayWelfareAdapter$Holder_ViewBinding, which it locates by class name.
            ButterKnife.bind(this, itemView);
        }
    }
}
