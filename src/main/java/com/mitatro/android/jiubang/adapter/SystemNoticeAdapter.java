/*
 * Lists SystemNotice entries in a RecyclerView, reusing the item_system_notice row layout that the
 * announcement list also uses. Holder binds its views and sets the content view's collapse and
 * expand texts once. On each bind, onBindViewHolder writes only the content and the formatted
 * time.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.SystemNotice;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

public class SystemNoticeAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, SystemNotice> {

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_system_notice;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Holder holder1 = (Holder) holder;
        // contentTv is a ReadMoreTextView, so long content can be shown trimmed with the texts set
        // in Holder.
        holder1.contentTv.setText(item.getContent());
        // getTime() turns the notice time into milliseconds before it is formatted as
        // year-month-day hours:minutes.
        holder1.dateTv.setText(DateUtils.format(item.getTime().getTime(), "yyyy-MM-dd HH:mm"));
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.date_tv)
        public TextView dateTv;
        @BindView(R.id.content_tv)
        public ReadMoreTextView contentTv;

        public Holder(View itemView) {
            super(itemView);
            // Binding comes first because the setters below need contentTv assigned.
            ButterKnife.bind(this, itemView);

            contentTv.setTrimCollapsedText("展开");
            contentTv.setTrimExpandedText("收起");
        }
    }

    public SystemNoticeAdapter(Context context) {
        super(context);
    }
}
