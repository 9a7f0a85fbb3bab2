/*
 * Shows the user's own tasks in a RecyclerView, one row per MyTask. The base adapter inflates
 * item_mytask, and createViewHolder wraps each row in MyTaskListHolder, whose constructor binds
 * its views. onBindViewHolder fills in the avatar, name and reward. It then picks the date label,
 * status tip and the two buttons from the task's status. Finally it gives each button a listener
 * built from the adapter, holder, position and item.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.MyTask;
import com.mitatro.android.jiubang.enums.TaskStatus;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.task.adapters.MyTaskBtn1Listener;
import app.task.adapters.MyTaskBtn2Listener;
import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

import java.util.Date;

public class MyTaskListAdapter extends BaseRecyclerAdapter {
    public MyTaskListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mytask;
    }


    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyTaskListHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast needs the holder to come from createViewHolder, and data must hold a MyTask at
        // every bound position.
        MyTaskListHolder viewHolder = (MyTaskListHolder) holder;
        MyTask item = (MyTask) data.get(position);

        // The placeholder head image shows while the avatar loads.
        Glide.with(context).load(item.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.test_head))
                .into(viewHolder.headIv);
        viewHolder.userTv.setText(item.getName());
        // The reward reads as a plus sign, the amount and the yuan suffix; for example, money 5
        // gives "+5元".
        viewHolder.moneyTv.setText(new StringBuilder("+").append(item.getMoney()).append("元").toString());

        // Branches are chosen by the ordinal of the task status
        int ordinal = TaskStatus.fromCode(item.getState()).ordinal();
        int intValue;
        // The switch uses the enum ordinal, not the code, so reordering or inserting TaskStatus
        // constants changes which branch each status takes. Ordinals not listed set no date, tip
        // or buttons here.
        switch (ordinal) {
            // Claimed task: shows the sign-up time and a single button that cancels the sign-up.
            case 2:
                //稿件认领成功
                viewHolder.dateTv.setText(new StringBuilder("报名时间:").append(DateUtils.formatDate(item.getFetchDateTime())).toString());
                viewHolder.tipsTv.setText("任务进行中");
                viewHolder.tipsTv.setTextColor(AppUtils.getPrimaryDarkColor());
                viewHolder.btn2.setVisibility(View.GONE);
                viewHolder.btn1.setText("取消报名");
                viewHolder.btn1.setVisibility(View.VISIBLE);
                break;
            case 3:
                //审核中
                viewHolder.dateTv.setText(new StringBuilder("提交时间:").append(DateUtils.formatDate(item.getSubmitDateTime())).toString());
                // Review deadline text: auditTime 12 gives "12小时内审核完成". 48 gives 2 days, and 30
                // gives 1 day by integer division. auditFast 1 is checked last, so it replaces
                // either text with the 15-minute one.
                intValue = item.getAuditFast();
                int intValue1 = item.getAuditTime();
                String str = intValue1 + "小时内审核完成";
                if (intValue1 > 24) {
                    str = (intValue1 / 24) + "天内审核完成";
                }
                if (intValue == 1) {
                    str = "15分钟内审核完成";
                }
                viewHolder.tipsTv.setTextColor(AppUtils.getPrimaryDarkColor());
                viewHolder.tipsTv.setText("审核中(" + str + ")");
                viewHolder.btn1.setText("修改任务");
                viewHolder.btn1.setVisibility(View.VISIBLE);
                viewHolder.btn2.setVisibility(View.GONE);
                break;
            case 4:
                //审核通过
                viewHolder.dateTv.setText(new StringBuilder("审核时间:").append(DateUtils.formatDate(item.getAuditDateTime())).toString());
                viewHolder.tipsTv.setTextColor(AppUtils.getPrimaryDarkColor());
                viewHolder.tipsTv.setText("您的任务审核已通过，奖励已发放");
                viewHolder.btn1.setVisibility(View.GONE);
                viewHolder.btn2.setVisibility(View.GONE);
                break;
            case 5:
                //审核未通过
                viewHolder.dateTv.setText(new StringBuilder("审核时间:").append(DateUtils.formatDate(item.getAuditDateTime())).toString());
                viewHolder.tipsTv.setTextColor(context.getResources().getColor(R.color.red_00));
                viewHolder.tipsTv.setText(item.getRejectReason());

                // Resubmission is offered only while submitCounter is 0 or less.
                if (item.getSubmitCounter() >= 1) {
                    viewHolder.btn1.setVisibility(View.GONE);
                } else {
                    viewHolder.btn1.setVisibility(View.VISIBLE);
                }

                viewHolder.btn2.setVisibility(View.VISIBLE);

                viewHolder.btn1.setText("重新提交");
                // The report button shows only when dispute is 0 and no more than 86,400,000 ms
                // (24 hours) have passed since the audit time. For example, an audit 23 hours ago
                // shows it and one 25 hours ago hides it. Any other dispute value hides it.
                if (item.getDispute() == 0) {
                    Date date = item.getAuditDateTime();
                    long diff = System.currentTimeMillis();
                    long between = diff - date.getTime();
                    // Reporting is only offered within one day of the audit
                    if (between <= 86400000L * 1) {
                        viewHolder.btn2.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.btn2.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.btn2.setVisibility(View.GONE);
                }
                viewHolder.btn2.setText("举报");

                break;
            // Timed-out claim: both buttons are shown, one to sign up again and one to delete the
            // record.
            case 7:
                //认领超时
                viewHolder.dateTv.setText(new StringBuilder("报名时间:").append(DateUtils.formatDate(item.getFetchDateTime())).toString());
                viewHolder.tipsTv.setText("任务已超时");
                viewHolder.tipsTv.setTextColor(AppUtils.getPrimaryDarkColor());
                viewHolder.btn2.setVisibility(View.VISIBLE);
                viewHolder.btn2.setText("删除记录");
                viewHolder.btn1.setText("重新报名");
                viewHolder.btn1.setVisibility(View.VISIBLE);
                break;
        }

        // New listeners are set on every bind, so a recycled holder's buttons act on the current
        // position and item, not on a previous row's.
        viewHolder.btn1.setOnClickListener(new MyTaskBtn1Listener(this, viewHolder, position, item));
        viewHolder.btn2.setOnClickListener(new MyTaskBtn2Listener(this, viewHolder, position, item));

    }

    /**
     * Row holder whose fields stay null until ButterKnife.bind runs in the constructor; the
     * generated unbind sets them back to null.
     */
    public class MyTaskListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        public CircleImageView headIv;
        @BindView(R.id.user_tv)
        public TextView userTv;
        @BindView(R.id.date_tv)
        public TextView dateTv;
        @BindView(R.id.tips_tv)
        public TextView tipsTv;
        @BindView(R.id.btn_1)
        public TextView btn1;
        @BindView(R.id.btn_2)
        public TextView btn2;
        @BindView(R.id.money_tv)
        public TextView moneyTv;
        @BindView(R.id.bg_layout)
        public ConstraintLayout bgLayout;

        public MyTaskListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
