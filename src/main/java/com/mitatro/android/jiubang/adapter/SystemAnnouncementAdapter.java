/*
 * Shows announcement entries in a RecyclerView, each row inflated from item_system_notice and
 * wrapped in a Holder. Holder's constructor binds the title, date and content views and sets the
 * content view's collapse and expand link texts once. After that, onBindViewHolder writes the
 * message, the formatted create time and the title into those views on every bind.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.SystemAnnouncement;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

/**
 * 描述： 系统公告列表适配器
 */
public class SystemAnnouncementAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, SystemAnnouncement> {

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
        holder1.contentTv.setText(item.getMessage());
        // The create time is taken as milliseconds and printed as year-month-day followed by hours
        // and minutes.
        holder1.dateTv.setText(DateUtils.format(item.getCreateTime().getTime(), "yyyy-MM-dd HH:mm"));
        String tittle = item.getTittle();
        // TextUtils.isEmpty is true for both null and "", so a missing or blank title shows the
        // fixed text "系统公告" instead.
        holder1.titleTv.setText(TextUtils.isEmpty(tittle) ? "系统公告" : item.getTittle());
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.date_tv)
        public TextView dateTv;
        @BindView(R.id.content_tv)
        public ReadMoreTextView contentTv;

        /**
         * ButterKnife.bind must run before the two setters below, because it is what assigns
         * contentTv.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These texts do not depend on the row, so they are set once per holder here rather
            // than on each bind, and recycled holders keep them.
            contentTv.setTrimCollapsedText("展开");
            contentTv.setTrimExpandedText("收起");
        }
    }

    public SystemAnnouncementAdapter(Context context) {
        super(context);
    }
}
