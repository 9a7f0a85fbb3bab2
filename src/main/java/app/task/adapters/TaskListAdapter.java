/*
 * RecyclerView adapter for the public task list. Each row shows the publisher avatar, title,
 * success count, remaining stock, a styled reward amount, category and name labels, and badges
 * driven by TaskInfo flags. When the red-packet badge is tapped, a DetailPresenter loads that
 * task's red-packet details and a LoadingDialog is shown while it loads. A tap on the row itself
 * goes to the inherited item listener. The RecyclerView-facing onBindViewHolder casts the holder
 * and delegates to the typed overload.
 */
package app.task.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.RedPackDetails;
import com.mitatro.android.jiubang.entity.TaskInfo;

import app.util2.AppUtils;
import f.i.a.a.l.redpackdetail.DetailPresenter;
import f.i.a.a.l.redpackdetail.DetailView;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.dialog.LoadingDialog;
import app.util.ToastUtils;

import app.util.SpanUtils;
public class TaskListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, TaskInfo> {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new TaskHolder(itemView);
    }

    public TaskListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_task;
    }

    /**
     * Typed bind: every visibility is set in both directions because holders are recycled between
     * tasks with different flags.
     */
    public void onBindViewHolder(final TaskHolder holder, final int position) {

        final TaskInfo taskInfo = data.get(position);
        Glide.with(context).load(taskInfo.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(holder.headView);
        holder.titleView.setText(taskInfo.getTitle());
        holder.peopleNumView.setText(taskInfo.getSuccess() + "人");
        holder.numView.setText(taskInfo.getCurrentStock() + "个");
        // If stripTrailingZeros yields "5.5", moneyStr is "+5.5元", six chars long. The first span
        // covers index 5, the "元", and the second covers index 0, the "+", both with relative size
        // 0.7. The style then covers indexes 1 to 4, the digits "5.5".
        String moneyStr = "+" + AppUtils.stripTrailingZeros(taskInfo.getMoney()) + "元";
        SpannableStringBuilder style = SpanUtils.setRelativeSize(SpanUtils.setRelativeSize(moneyStr, moneyStr.length() - 1,
                moneyStr.length(), 0.7f), 0, 1, 0.7f);
        holder.moneyView.setText(SpanUtils.setStyle(style, 1, style.length() - 1, 1));


        holder.label1View.setText(AppUtils.getTaskTypeName(taskInfo.getCategoryId()));
        holder.label2View.setText(taskInfo.getName());

        // Level 0 hides the VIP badge, and 1, 2 and 3 show the month, season and year badges. Any
        // other level changes neither the image nor the visibility, so a recycled row keeps its
        // previous badge.
        switch (taskInfo.getVipLevel()) {
            case 0:
                holder.vipView.setVisibility(View.GONE);
                break;
            case 1:
                holder.vipView.setImageResource(R.mipmap.month);
                holder.vipView.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.vipView.setImageResource(R.mipmap.season);
                holder.vipView.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.vipView.setImageResource(R.mipmap.year);
               holder.vipView.setVisibility(View.VISIBLE);
                break;
            default:

        }
        // The guarantee badge shows only for a non-null, strictly positive credit amount; null,
        // zero or negative hide it.
        if (taskInfo.getCreditMoney()!=null&&taskInfo.getCreditMoney().signum() > 0) {
            holder.baoView.setVisibility(View.VISIBLE);

        } else {
            holder.baoView.setVisibility(View.GONE);

        }
        if (taskInfo.isRecommend()) {
            holder.dingView.setVisibility(View.VISIBLE);
        } else {
            holder.dingView.setVisibility(View.GONE);
        }

        // Only an auditFast value of exactly 1 shows the fast-review badge.
        if (taskInfo.getAuditFast() == 1) {
            holder.fastView.setVisibility(View.VISIBLE);
        } else {
            holder.fastView.setVisibility(View.GONE);
        }
        // A redPacket value of exactly 1 shows the red-packet badge and gives it a click handler;
        // any other value hides it, and a click listener from an earlier bind stays on the hidden
        // view.
        if (taskInfo.getRedPacket() == 1) {
            holder.redEnvelopView.setVisibility(View.VISIBLE);
            holder.redEnvelopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the adapter to have been built with an Activity context;
                    // any other context throws when the badge is tapped.
                    final LoadingDialog loadingDialog = new LoadingDialog((Activity) context);

                    DetailPresenter detailPresenter = new DetailPresenter(new DetailView() {
                        @Override
                        public void showDetail(RedPackDetails redPackDetail) {
                            loadingDialog.cancel();

                            AppUtils.openRedPackDetail(context, redPackDetail);
                        }

                        @Override
                        public void onSuccess(Object o) {

                        }

                        @Override
                        public void onError2(int errorCode, String message) {
                            loadingDialog.cancel();
                            ToastUtils.showToast(message);
                        }

                        // The loading dialog is shown only from this callback, and cancelled in
                        // showDetail or onError2.
                        @Override
                        public void onComplete() {
                            loadingDialog.setMessage("正在加载...");
                            loadingDialog.show();
                        }
                    });

                    // A new presenter and dialog are created per tap, and details are requested by
                    // this task's id.
                    detailPresenter.loadDetail(taskInfo.getId());

                }
            });
        } else {
            holder.redEnvelopView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed at bind time, but the data lookup runs at click time, so
                // the list must not have shrunk since binding.
                if (listener != null) {
                    listener.onItemClick(position, data.get(position));
                }
            }
        });
    }

    /**
     * Entry point called by RecyclerView; every holder is a TaskHolder, so the cast always holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((TaskHolder) holder, position);
    }


    /**
     * Child views of a task row, looked up once by id when the holder is created.
     */
    public class TaskHolder extends RecyclerView.ViewHolder {
        public ImageView headView;
        public TextView titleView;
        public TextView peopleNumView;
        public TextView numView;
        public TextView moneyView;
        public View baoView;
        public View dingView;
        public View fastView;
        public TextView label1View;
        public TextView label2View;
        public ImageView vipView;
        public ImageView redEnvelopView;


        public TaskHolder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.head_iv);
            titleView = itemView.findViewById(R.id.title_tv);
            peopleNumView = itemView.findViewById(R.id.people_num_tv);
            numView = itemView.findViewById(R.id.num_tv);
            moneyView = itemView.findViewById(R.id.money_tv);
            label1View = itemView.findViewById(R.id.label1);
            label2View = itemView.findViewById(R.id.label2);
            baoView = itemView.findViewById(R.id.bao_tv);
            dingView = itemView.findViewById(R.id.ding_tv);
            fastView = itemView.findViewById(R.id.fast_iv);
            vipView = itemView.findViewById(R.id.vip_iv);
            redEnvelopView = itemView.findViewById(R.id.red_envelop);
        }
    }
}
