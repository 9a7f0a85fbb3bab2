/*
 * Binds export records to item_export rows. Each holder looks up its three TextViews once.
 * onBindViewHolder fills in the file name, the formatted creation time and the URL from the item
 * at that position.
 */
package modules.app.android.core.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.ExportData;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

/**
 * A task's exports: file name, time made and the link to download the file.
 */
public class ExportAdapter extends BaseRecyclerAdapter<ExportAdapter.Holder, ExportData> {

    public ExportAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_export;
    }

    @Override
    public Holder createViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ExportData item = data.get(position);
        holder.nameTv.setText(item.getFileName());
        // A missing creation time shows an empty line instead of the label with no date; otherwise
        // the label is followed by DateUtils.formatDate's text.
        holder.dateTv.setText(item.getCreateTime() == null ? "" : "导出时间:" + DateUtils.formatDate(item.getCreateTime()));
        // The URL is shown as plain text; no click handling is set here.
        holder.urlTv.setText(item.getUrl());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView nameTv, dateTv, urlTv;

        public Holder(View v) {
            super(v);
            nameTv = v.findViewById(R.id.name_tv);
            dateTv = v.findViewById(R.id.date_tv);
            urlTv = v.findViewById(R.id.url_tv);
        }
    }
}
