/*
 * Binds a task row like TaskCommonAdapter, but its state label can be tapped: a state at ordinal 5
 * shows the waiting-audit count, and every bind attaches a TaskOffClickListener that reports taps
 * on the label as a "check" action. Name, remark placeholder and reward text are filled the same
 * way, from the inherited item field cast to ManagerTask.
 */
package app.taskmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.enums.TaskState;

import app.ui.base.BaseRecyclerAdapter;

public class TaskOffAdapter extends BaseRecyclerAdapter {


    public TaskOffAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_manager_off;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new OffHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OffHolder vh = (OffHolder) holder;
        vh.nameTv.setText(((ManagerTask) item).getTask().getName());
        String remark = ((ManagerTask) item).getTask().getRemark();
        if (TextUtils.isEmpty(remark)) {
            remark = "您没有添加任务描述哦~";
        }
        vh.depictTv.setText(remark);
        vh.moneyTv.setText(new StringBuilder("（").append(((ManagerTask) item).getTask().getMoney()).append("元）").toString());
        // switch on the position of the state in TaskState
        switch (TaskState.fromValue(((ManagerTask) item).getTask().getState()).ordinal()) {
            // Only ordinals 0, 5 and 6 set the label text and color; other states leave stateTv
            // unchanged.
            case 0:
                vh.stateTv.setText("审核中");
                vh.stateTv.setBackgroundColor(context.getResources().getColor(R.color.red_3b));
                break;
            case 6:
                vh.stateTv.setText("已下架");
                vh.stateTv.setBackgroundColor(context.getResources().getColor(R.color.gray_c0));
                break;
            // With a waiting-audit count of 3 the label reads "待审核(3)" on the same red_3b
            // background as ordinal 0.
            case 5:
                vh.stateTv.setText(new StringBuilder("待审核(").append(((ManagerTask) item).getWaitAuditCount()).append(")").toString());
                vh.stateTv.setBackgroundColor(context.getResources().getColor(R.color.red_3b));
                break;
        }
        // A new listener is created on each bind, so the position it captures matches the row
        // currently shown.
        vh.stateTv.setOnClickListener(new TaskOffClickListener(this, position));
    }

    public class OffHolder extends RecyclerView.ViewHolder {

        public TextView nameTv;

        public TextView moneyTv;

        public TextView depictTv;

        public TextView stateTv;

        /**
         * Looks up the four TextViews once per inflated row.
         */
        public OffHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            moneyTv = itemView.findViewById(R.id.money_tv);
            depictTv = itemView.findViewById(R.id.depict_tv);
            stateTv = itemView.findViewById(R.id.state_tv);
        }
    }
}
