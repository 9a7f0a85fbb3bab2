/*
 * Binds a task row showing counters (views, slots, completed, remaining, waiting audits), a
 * pause/resume label, a recommendation countdown and a fast-audit badge, and routes taps on eight
 * buttons to the inherited listener. The base adapter inflates item_task_manager_display and wraps
 * it in a DisplayHolder, and onBindViewHolder reads the ManagerTask at data.get(position) and
 * fills every field. Each button click passes its view, a fixed action tag, the bound position and
 * the task to onItemChildClick, so the receiver tells the actions apart by the tag string.
 */
package app.taskmanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.enums.TaskState;

import app.ui.base.BaseRecyclerAdapter;

import app.util.ToastUtils;

import app.util.SpanUtils;
import java.util.Date;

public class TaskDisplayAdapter extends BaseRecyclerAdapter {


    public TaskDisplayAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_manager_display;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new DisplayHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DisplayHolder vh = (DisplayHolder) holder;
        // Unlike TaskCommonAdapter and TaskOffAdapter, this adapter takes the row's task from the
        // data list by position.
        ManagerTask task = (ManagerTask) data.get(position);
        vh.nameTv.setText(task.getTask().getName());

        vh.moneyTv.setText(new StringBuilder("（").append(task.getTask().getMoney()).append("元）").toString());
        //watchTv



        vh.watchTv.setText(new StringBuilder("浏览次数:").append(task.getQueryCount()).append("次").toString());

        vh.totalTv.setText(new StringBuilder("悬赏名额：").append(task.getTask().getMaxStock()).append("个").toString());

        vh.successTv.setText(new StringBuilder("已完成：").append(task.getTask().getSuccess()).append("个").toString());

        // The remaining count has no prefix, only the "个" unit suffix.
        vh.lastNumTv.setText(new StringBuilder("").append(task.getTask().getCurrentStock()).append("个").toString());
        // A task whose state equals TASK_STATE_STOP's code shows "开启" so the button offers to
        // resume; every other state shows "暂停".
        boolean isStop = task.getTask().getState() ==
                TaskState.TASK_STATE_STOP.code;
        vh.stopTv.setText(isStop ? "开启" : "暂停");

        //剩余推荐时间

        Date endtime = task.getTask().getCancelHomeTime();


        // With no cancel time, or with one already passed, the countdown is hidden and the
        // recommend button gets the outlined frame_bg style; only a time still in the future shows
        // the filled "推荐中" button.
        if (endtime != null) {
            long oldTime = System.currentTimeMillis();
            long leftTime = endtime.getTime() - oldTime;
            if (leftTime > 0) {
                vh.timeTv.setVisibility(View.VISIBLE);
                long incon = 1000L;
                // Integer division truncates: for 5,400,000 ms left, hour = 5,400,000 / 1000 /
                // 3600 = 1 and min = (5,400,000 − 3,600,000) / 1000 / 60 = 30, giving "1小时30分钟";
                // leftover seconds are dropped.
                long hour = leftTime / incon / 60 / 60;//小时数
                long min = (leftTime - hour * 60 * 60 * incon) / incon / 60;//分钟数


                vh.timeTv.setText(new StringBuilder("推荐剩余时长:").append(
                        hour).append("小时").append(min).append("分钟"));
                //推荐
                vh.topTv.setBackgroundResource(R.drawable.task_manager_button);
                vh.topTv.setTextColor(Color.WHITE);
                vh.topTv.setText("推荐中");
            } else {
                vh.timeTv.setVisibility(View.GONE);
                //推荐
                vh.topTv.setText("推荐");
                vh.topTv.setBackgroundResource(R.drawable.frame_bg);
                vh.topTv.setTextColor(context.getResources().getColor(R.color.colorPrimaryOtherDark));
            }
        } else {
            vh.timeTv.setVisibility(View.GONE);
            //推荐
            vh.topTv.setText("推荐");
			vh.topTv.setBackgroundResource(R.drawable.frame_bg);
            vh.topTv.setTextColor(context.getResources().getColor(R.color.colorPrimaryOtherDark));
        }

        //快审中
        if (task.getTask().getAuditFast() == 1) {
            vh.fastTv.setBackgroundResource(R.drawable.task_manager_button);
            vh.fastTv.setTextColor(Color.WHITE);
            vh.fastTv.setText("快审中");
        } else {
            vh.fastTv.setBackgroundResource(R.drawable.frame_bg);
            vh.fastTv.setTextColor(context.getResources().getColor(R.color.colorPrimaryOtherDark));
            vh.fastTv.setText("快审");
        }

        String waitNum = "待审核(" + task.getWaitAuditCount() + ")";
        // The prefix "待审核(" is four characters, so the range from 4 to 4 plus the count's digit
        // length covers exactly the number; for 12 that is characters 4 to 6 of "待审核(12)". A zero
        // count is left unstyled.
        if (task.getWaitAuditCount() > 0) {

            CharSequence spStr = SpanUtils.setForegroundColor(waitNum,
                    4,
                    (4 + new StringBuilder("").append(task.getWaitAuditCount()).toString().length()),
                    context.getResources().getColor(R.color.white));
            vh.waitNumTv.setText(spStr);
        } else {
            vh.waitNumTv.setText(waitNum);
        }

        // Listeners are set again on every bind, so a recycled holder reports the position and
        // task of the row now shown; each one does nothing while listener is null.
        vh.waitNumTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(vh.waitNumTv, "check", position, task);
            }


        });
        vh.topTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(vh.topTv, "top", position, task);
            }

        });
        vh.refreshTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(vh.refreshTv, "refresh", position, task);
            }


        });
        vh.redpackTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(vh.redpackTv, "redpack", position, task);
            }


        });
        vh.addMoneyTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(vh.addMoneyTv, "addmoney", position, task);
            }


        });
        vh.countTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(vh.countTv, "count", position, task);
            }


        });
        vh.fastTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(vh.fastTv, "fast", position, task);
            }

        });
        vh.stopTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(vh.stopTv, "stop", position, task);
            }

        });
    }

    /**
     * Holds the row's fifteen TextViews, looked up once in the constructor.
     */
    public class DisplayHolder extends RecyclerView.ViewHolder {

        public TextView nameTv;

        public TextView moneyTv;

        public TextView watchTv;

        public TextView totalTv;

        public TextView successTv;

        public TextView lastNumTv;

        public TextView waitNumTv;

        public TextView topTv;

        public TextView refreshTv;

        public TextView redpackTv;

        public TextView addMoneyTv;

        public TextView countTv;

        public TextView fastTv;

        public TextView stopTv;
        public TextView timeTv;


        public DisplayHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            moneyTv = itemView.findViewById(R.id.money_tv);
            watchTv = itemView.findViewById(R.id.watch_tv);
            totalTv = itemView.findViewById(R.id.total_tv);
            successTv = itemView.findViewById(R.id.success_tv);
            lastNumTv = itemView.findViewById(R.id.last_num_tv);
            waitNumTv = itemView.findViewById(R.id.wait_num_tv);
            topTv = itemView.findViewById(R.id.top_tv);
            refreshTv = itemView.findViewById(R.id.refresh_tv);
            redpackTv = itemView.findViewById(R.id.redpack_tv);
            addMoneyTv = itemView.findViewById(R.id.addmoney_tv);
            countTv = itemView.findViewById(R.id.count_tv);
            fastTv = itemView.findViewById(R.id.fast_tv);
            stopTv = itemView.findViewById(R.id.stop_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
        }
    }
}
