/*
 * Binds one task row in a RecyclerView list: the task name, its remark (or a fixed placeholder
 * when the remark is empty), the reward amount and a colored state label. BaseRecyclerAdapter
 * inflates item_task_manager_common and passes each view to createViewHolder, which wraps it in a
 * CommonHolder whose TextViews onBindViewHolder then fills.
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

public class TaskCommonAdapter extends BaseRecyclerAdapter {



    public TaskCommonAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_manager_common;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new CommonHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonHolder vh = (CommonHolder) holder;
        // The task comes from the inherited item field cast to ManagerTask, not from the position
        // argument.
        vh.nameTv.setText(((ManagerTask) item).getTask().getName());
        String remark = ((ManagerTask) item).getTask().getRemark();
        if (TextUtils.isEmpty(remark)) {
            remark = "您没有添加任务描述哦~";
        }
        vh.depictTv.setText(remark);
        // A money value of 5 renders as "（5元）", with full-width parentheses around it.
        vh.moneyTv.setText(new StringBuilder("（").append(((ManagerTask) item).getTask().getMoney()).append("元）").toString());
        // switch on the position of the state in TaskState
        switch (TaskState.fromValue(((ManagerTask) item).getTask().getState()).ordinal()) {
            // Only ordinals 0, 5 and 6 set the label; any other state leaves stateTv showing
            // whatever it held before.
            case 0:
                vh.stateTv.setText("审核中");
                vh.stateTv.setBackgroundColor(context.getResources().getColor(R.color.red_3b));
                break;
            case 5:
            case 6:
                vh.stateTv.setText("已下架");
                vh.stateTv.setBackgroundColor(context.getResources().getColor(R.color.gray_c0));
                break;
        }


    }

    public class CommonHolder extends RecyclerView.ViewHolder {

        public TextView nameTv;

        public TextView moneyTv;

        public TextView depictTv;

        public TextView stateTv;

        /**
         * Looks up the four TextViews once per inflated row so that binding does not search the
         * view tree again.
         */
        public CommonHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            moneyTv = itemView.findViewById(R.id.money_tv);
            depictTv = itemView.findViewById(R.id.depict_tv);
            stateTv = itemView.findViewById(R.id.state_tv);
        }
    }
}
