/*
 * Shows each failed managed task as a list row: getLayoutId names the row layout, createViewHolder
 * wraps a row view in TaskManagerFailHolder, and onBindViewHolder fills the row from a ManagerTask
 * and attaches the re-edit click handler. The holder's views come from ButterKnife binding at
 * construction, so they are ready by the time a row is bound.
 */
package com.mitatro.android.jiubang.adapter.taskmanage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.ManagerTask;

import app.taskmanage.adapter.TaskFailClickListener;
import app.ui.base.BaseRecyclerAdapter;

public class TaskManagerFailAdapter extends BaseRecyclerAdapter {
    public TaskManagerFailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_manager_fail;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new TaskManagerFailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createViewHolder returns TaskManagerFailHolder; any other holder
        // type would fail here.
        TaskManagerFailHolder taskManagerFailHolder = (TaskManagerFailHolder) viewHolder;
        // Every text comes from the adapter's item field read as a ManagerTask, not from position;
        // position is used only for the click listener.
        taskManagerFailHolder.nameTv.setText(((ManagerTask) item).getTask().getName());
        // Money is wrapped in full-width brackets with a yuan suffix, so a money of 5 shows as
        // （5元）; the counts below follow the same label, value, unit pattern, e.g. a max stock of
        // 10 shows 悬赏名额：10个.
        taskManagerFailHolder.moneyTv.setText(new StringBuilder("（").append(((ManagerTask) item).getTask().getMoney()).append("元）").toString());
        taskManagerFailHolder.watchTv.setText(new StringBuilder("浏览次数:").append(((ManagerTask) item).getQueryCount()).append("次").toString());
        taskManagerFailHolder.totalTv.setText(new StringBuilder("悬赏名额：").append(((ManagerTask) item).getTask().getMaxStock()).append("个").toString());
        taskManagerFailHolder.successTv.setText(new StringBuilder("已完成：").append(((ManagerTask) item).getTask().getSuccess()).append("个").toString());
        // Remaining stock gets only the unit suffix, e.g. 3 becomes 3个; lastTv and stateTv are not
        // set here, so they keep what the layout gives them.
        taskManagerFailHolder.lastNumTv.setText(((ManagerTask) item).getTask().getCurrentStock() + "个");
        taskManagerFailHolder.topTv.setText(new StringBuilder("失败原因：").append(((ManagerTask) item).getTask().getRejectReason()).toString());
        // A new listener per bind captures this holder and position, so a recycled row acts on the
        // position it was last bound to.
        taskManagerFailHolder.reEditTv.setOnClickListener(new TaskFailClickListener(this, taskManagerFailHolder, position));
    }

    /**
     * Field names and ids must match the generated ViewBinding class, which assigns these public
     * fields directly.
     */
    public static class TaskManagerFailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.last_num_tv)
        public TextView lastNumTv;
        @BindView(R.id.last_tv)
        public TextView lastTv;
        @BindView(R.id.money_tv)
        public TextView moneyTv;
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.reEdit_tv)
        public TextView reEditTv;
        @BindView(R.id.state_tv)
        public TextView stateTv;
        @BindView(R.id.success_tv)
        public TextView successTv;
        @BindView(R.id.top_tv)
        public TextView topTv;
        @BindView(R.id.total_tv)
        public TextView totalTv;
        @BindView(R.id.watch_tv)
        public TextView watchTv;

        public TaskManagerFailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
