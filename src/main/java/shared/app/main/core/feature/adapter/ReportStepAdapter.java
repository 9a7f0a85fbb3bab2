/*
 * Shows a report's steps as item_report_step_v2 rows, mapping each ReportStep's state, time and
 * content into the holder's three text views.
 */
package shared.app.main.core.feature.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.v2.entity.ReportStep;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

/**
 * The steps of a report's timeline: who (举报方 / 被举报方), when, and what was said.
 */
public class ReportStepAdapter extends BaseRecyclerAdapter<ReportStepAdapter.Holder, ReportStep> {

    public ReportStepAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_report_step_v2;
    }

    @Override
    public Holder createViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ReportStep step = data.get(position);
        // State 0 is labelled as the reporting side; any other state is labelled as the reported
        // side.
        holder.nicknameTv.setText((step.getState() == 0 ? "举报方：" : "被举报方：") + step.getNickname());
        // The Date is formatted from its milliseconds down to the minute. Without a time the field
        // is cleared.
        holder.timeTv.setText(step.getTime() == null ? "" : DateUtils.format(step.getTime().getTime(), "yyyy-MM-dd HH:mm"));
        // The text sits in a nested content object. When that object is missing, the field is left
        // empty.
        holder.contentTv.setText(step.getContent() == null ? "" : step.getContent().getContent());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView nicknameTv, timeTv, contentTv;

        public Holder(View v) {
            super(v);
            nicknameTv = v.findViewById(R.id.nickname_tv);
            timeTv = v.findViewById(R.id.time_tv);
            contentTv = v.findViewById(R.id.content_tv);
        }
    }
}
