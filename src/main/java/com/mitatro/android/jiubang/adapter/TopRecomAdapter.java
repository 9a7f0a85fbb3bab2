/*
 * Shows at most four TaskInfo entries as item_task_top rows with avatar, title, reward, success
 * count, remaining stock, two labels and two badges. getItemCount caps the list, and
 * onBindViewHolder hides any row whose position is past the end of data before it fills the views.
 * The reward text is built with a size span so that only the amount is enlarged.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.ui.base.BaseRecyclerAdapter;
import app.util.ToastUtils;

import app.util.SpanUtils;
import app.util.LogUtils;
import java.math.BigDecimal;

public class TopRecomAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, TaskInfo> {

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new TopHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_top;
    }

    // 最多显示4条
    @Override
    public int getItemCount() {
        // With null data the list is empty; 7 entries give 4 and 3 entries give 3.
        if (data == null) {
            return 0;
        } else {
            if (data.size() > 4) {
                return 4;
            } else {
                return data.size();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        TopHolder holder1 = (TopHolder) holder;

        // Any exception while binding is logged, leaving the row as it was last bound.
        try {
            // A position past the last entry, such as position 3 with size 3 (2 < 3), hides the
            // row instead of filling it.
            if (data == null || data.size() - 1 < position1) {
                holder1.itemView.setVisibility(View.GONE);
            } else {
                holder1.itemView.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(holder1.headIv);
                holder1.titleTv.setText(item.getTitle());
                // 金额
                BigDecimal money = AppUtils.stripTrailingZeros(item.getMoney());
                // The span starts at 2 to skip the two-character prefix and ends after the digits.
                // For example, 12.5 gives "赏金12.5元" with range 2..6, covering "12.5", scaled by
                // 1.5.
                SpannableStringBuilder spanBuild = SpanUtils.setRelativeSize("赏金" + money + "元", 2, money.toString().length() + 2, 1.5f);
                holder1.moneyTv.setText(spanBuild);
                // 成功/剩余
                holder1.successTv.setText(item.getSuccess() + "人");
                holder1.remainderTv.setText(item.getCurrentStock() + "个");

                // 标签
                holder1.label1.setText(AppUtils.getTaskTypeName(item.getCategoryId()));
                holder1.label2.setText(item.getName());

                // 是否有保证金
                if (item.getCreditMoney().intValue() > 0) {
                    holder1.bao_tv.setVisibility(View.VISIBLE);
                } else {
                    holder1.bao_tv.setVisibility(View.GONE);
                }

                // 是否是推荐任务
                if (item.isRecommend()) {
                    holder1.ding_tv.setVisibility(View.VISIBLE);
                } else {
                    holder1.ding_tv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        public CircleImageView headIv;
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.money_tv)
        public TextView moneyTv;
        @BindView(R.id.success_tv)
        public TextView successTv;
        @BindView(R.id.remainder_tv)
        public TextView remainderTv;
        @BindView(R.id.info_layout)
        public LinearLayout infoLayout;
        @BindView(R.id.label1)
        public TextView label1;
        @BindView(R.id.label2)
        public TextView label2;
        @BindView(R.id.ding_tv)
        public TextView ding_tv;
        @BindView(R.id.bao_tv)
        public TextView bao_tv;
        @BindView(R.id.label_layout)
        public LinearLayout labelLayout;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public TopRecomAdapter(Context context) {
        super(context);
    }
}
