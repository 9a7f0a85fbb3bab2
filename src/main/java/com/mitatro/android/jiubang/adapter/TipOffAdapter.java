/*
 * Lists Report records in item_report rows, seen either by the reporter or by the reported member,
 * as chosen by isPlaintiff. Each bind maps the numeric state to a ReportState, which sets the
 * state label and decides whether the plea area and the second button show. It then fills the
 * avatar, name and source from the other party and wires three clicks. Look-over and plea go to
 * the inherited listener with a string action, and the second button goes to TipOffClickListener.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.dialog.TipOffDialog;
import com.mitatro.android.jiubang.entity.Report;
import com.mitatro.android.jiubang.enums.ReportState;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.util.StringUtil;
import app.task.adapters.TipOffClickListener;
import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

/**
 * 描述： 举报记录适配器
 */
public class TipOffAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, Report> {
    /**
     * True when rows are shown to the reporter: they then show the reported member, hide the plea
     * area and label the second button "撤销举报". False gives the reported member's view.
     */
    public boolean isPlaintiff;

    public TipOffAdapter(Context context, boolean isPlaintiff) {
        super(context);
        this.isPlaintiff = isPlaintiff;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new TipOffHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_report;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TipOffHolder holder1 = (TipOffHolder) holder;
        final Report report = data.get(position);

        holder1.timeTv.setText(StringUtil.newBuilder("举报时间:").append(DateUtils.format(item.getCreateTime().getTime(), "yyyy-MM-dd HH:mm")).toString());
        // The same ReportState drives the plea branch below; its label fills stateTv directly.
        final ReportState state = ReportState.fromValue(item.getState());
        holder1.stateTv.setText(state.label);

        holder1.plea.setVisibility(isPlaintiff ? View.GONE : View.VISIBLE);
        if (!isPlaintiff) {
            // Outside the reporter's view, plea shows only when state is WAIT_PLEA, or when type
            // is 1 with state PLAINTIFF_CANCEL and auditAgain 0. For example, type 2 with
            // PLAINTIFF_CANCEL stays hidden, while type 1, PLAINTIFF_CANCEL and auditAgain 0 show
            // it labelled "通过任务".
            if (state != ReportState.REPORT_STATE_WAIT_PLEA && !(item.getType() == 1 &&
                    state == ReportState.REPORT_STATE_PLAINTIFF_CANCEL
                    && report.getAuditAgain() == 0)) {
                holder1.plea.setVisibility(View.GONE);
            } else {
                holder1.plea.setVisibility(View.VISIBLE);
                // The label text is read back by the plea click handler below, so it also selects
                // the action key.
                holder1.plea_tv.setText(state ==
                        ReportState.REPORT_STATE_PLAINTIFF_CANCEL ?
                        "通过任务" : "我要辩诉");
            }
        } else {
            holder1.plea.setVisibility(View.GONE);
        }

        holder1.button2_tv.setText(isPlaintiff ? "撤销举报" : "联系举报人");

        // Each side sees the other party: the reporter sees the defendant's avatar, name and id,
        // and the reported member sees the plaintiff's. test_head shows until Glide loads the
        // image.
        if (isPlaintiff) {
            Glide.with(context).load(item.getDefendantAvatar()).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(holder1.headIv);
            holder1.nicknameTv.setText(item.getDefendantName());
            holder1.srcTv.setText(StringUtil.newBuilder("来自会员:").append(item.getDefendant()).toString());
        } else {
            Glide.with(context).load(item.getPlaintiffAvatar()).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(holder1.headIv);
            holder1.nicknameTv.setText(item.getPlaintiffName());
            holder1.srcTv.setText(StringUtil.newBuilder("来自会员:").append(item.getPlaintiff()).toString());
        }

        ReportState reportState = ReportState.fromValue(item.getState());
        // A report cancelled by the plaintiff hides the second button in both views.
        if (reportState == ReportState.REPORT_STATE_PLAINTIFF_CANCEL) {
            holder1.button2_tv.setVisibility(View.GONE);
        } else {
            holder1.button2_tv.setVisibility(View.VISIBLE);
        }

        /*------------------------------------点击事件------------------------------------------*/
        // 查看
        holder1.lookOver_tv.setOnClickListener(v -> {
            // The listener is checked when the click happens, not at bind time, so one set later
            // still receives clicks; with none, the click does nothing.
            if (null != listener) {
                listener.onItemChildClick(v, "lookOver", position, report);
            }
        });

        // 辩诉
        holder1.plea.setOnClickListener(v -> {
            if (null != listener) {
                // The action comes from the label: "我要辩诉" sends "plea" and any other label sends
                // "通过任务". Changing either label text set above therefore changes what listeners
                // receive.
                listener.onItemChildClick(v, holder1.plea_tv.getText().toString().equals("我要辩诉") ? "plea" : "通过任务", position, report);
            }
        });

        // 撤销/联系
        holder1.button2_tv.setOnClickListener(new TipOffClickListener(this, position, report));
    }

    public class TipOffHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_iv)
        public CircleImageView headIv;
        @BindView(R.id.nickname_tv)
        public TextView nicknameTv;
        @BindView(R.id.src_tv)
        public TextView srcTv;
        @BindView(R.id.time_tv)
        public TextView timeTv;
        @BindView(R.id.state_tv)
        public TextView stateTv;
        @BindView(R.id.plea)
        public LinearLayout plea;
        @BindView(R.id.lookOver_tv)
        public TextView lookOver_tv;
        @BindView(R.id.button2_tv)
        public TextView button2_tv;
        @BindView(R.id.plea_tv)
        public TextView plea_tv;

        public TipOffHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
