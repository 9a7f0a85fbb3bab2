/*
 * RecyclerView adapter for the history of refresh counts. Each row shows a signed count, a remark
 * and a formatted time, read from the inherited item field cast to FlushRecord. The record type
 * decides the sign and color of the count.
 */
package app.task.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.FlushRecord;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

public class RefreshRecordAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new RefreshRecordHolder(itemView);
    }

    public RefreshRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_refresh_record;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RefreshRecordHolder viewHolder = (RefreshRecordHolder) holder;

    // Type 1 is an addition, shown as "+count次" in red; type 2 is a deduction, shown as "-count次"
    // in black. For any other type neither the count text nor its color is set here, so a recycled
    // holder keeps whatever it showed before.
    if(((FlushRecord) item).getType()==1) {
            viewHolder.countView.setText(new StringBuilder("+").append(((FlushRecord) item).getCount()).append("次").toString());
            viewHolder.countView.setTextColor(context.getResources().getColor(R.color.red_3b));
        }
        else if(((FlushRecord) item).getType()==2){
            viewHolder.countView.setText(new StringBuilder("-").append(((FlushRecord) item).getCount()).append("次").toString());
        viewHolder.countView.setTextColor(context.getResources().getColor(R.color.black));
    }
        viewHolder.remarkView.setText(((FlushRecord) item).getRemark());
        // The pattern "MM月dd日 HH:mm" turns the seventh of March at 14:05 into "03月07日 14:05";
        // getCreateTime() must be non-null or this line throws.
        viewHolder.dateView.setText(DateUtils.format(((FlushRecord) item).getCreateTime().getTime(), "MM月dd日 HH:mm"));

    }

    public class RefreshRecordHolder extends RecyclerView.ViewHolder {
        public TextView countView;
        public TextView remarkView;
        public TextView dateView;

        public RefreshRecordHolder(View itemView) {
            super(itemView);
            countView = (TextView) itemView.findViewById(R.id.count_tv);
            dateView = (TextView) itemView.findViewById(R.id.date_tv);
            remarkView = (TextView) itemView.findViewById(R.id.remark_tv);

        }
    }
    }
