/*
 * Displays reputation point records as list rows, each with the remark, the creation time and a
 * signed, colored amount. onBindViewHolder reads each record from the inherited data list and uses
 * the inherited context for colors. getLayoutId names the row layout, and createViewHolder wraps
 * each row view it is given in a Holder whose views ButterKnife fills.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.ReputationDetailed;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.LogUtils;

public class ReputationDetailedAdapter extends BaseRecyclerAdapter<ReputationDetailedAdapter.Holder, ReputationDetailed> {

    public ReputationDetailedAdapter(Context context) {
        super(context);
    }


    @Override
    public Holder createViewHolder(View view) {
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // A failure while binding one row, such as a null create time, is logged and swallowed.
        // The row's text is then cleared so it does not show another record's values.
        try {
            ReputationDetailed reputation = data.get(position);

            // Appending an empty string turns a null remark into the text "null" instead of
            // passing null to setText.
            holder.remarkTv.setText(reputation.getRemark() + "");
            // The creation time is shown to the minute; a null create time throws here and is
            // handled by the catch below.
            holder.dateTv.setText(DateUtils.format(reputation.getCreateTime().getTime(), "yyyy-MM-dd HH:mm"));

            // Type 0 is shown as a deduction in green with a minus sign, and any other type as a
            // gain in red, so num 5 gives "-5积分" or "+5积分".
            if (reputation.getType() == 0) {
                holder.valueTv.setTextColor(context.getResources().getColor(R.color.green_pass));
                holder.valueTv.setText("-" + reputation.getNum() + "积分");
            } else {
                holder.valueTv.setTextColor(context.getResources().getColor(R.color.red_4040));
                holder.valueTv.setText("+" + reputation.getNum() + "积分");
            }
        } catch (Exception e) {
            LogUtils.error(e);
            holder.remarkTv.setText("");
            holder.dateTv.setText("");
            holder.valueTv.setText("");
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.item_reputation_detailed;
    }


    /**
     * Non-static row holder. Its constructor binds the three fields, so they are set before
     * onBindViewHolder reads them.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.remark_tv)
        public TextView remarkTv;
        @BindView(R.id.date_tv)
        public TextView dateTv;
        @BindView(R.id.value_tv)
        public TextView valueTv;


        public Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }


    }


}
