/*
 * Shows reward tiers for friends' combined totals as list rows. onBindViewHolder casts the
 * inherited item field to Reward. It builds a two-digit row number, a colored target range, an
 * optional bold reward amount, and a progress bar that fills toward the tier's minimum. Holder
 * views come from ButterKnife when createViewHolder builds a row.
 */
package com.mitatro.android.jiubang.adapter.reward;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.reward.Reward;

import app.ui.base.BaseRecyclerAdapter;
import app.util.ToastUtils;

import app.util.SpanUtils;
public class PromotionRewardAdapter extends BaseRecyclerAdapter {

    public PromotionRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reward;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.num_tv)
        public TextView numTv;
        @BindView(R.id.target_tv)
        public TextView targetTv;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.reward_tv)
        public TextView rewardTv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder,  int position) {
        Holder holder = (Holder) viewHolder;
        // Pads single digits to two: position 0 shows "01", position 8 shows "09", and position 9
        // shows "10".
        holder.numTv.setText((position < 9 ? new StringBuilder("0") : new StringBuilder("")).append(position + 1).toString());
        String level1Accomplish = new StringBuilder("").append(((Reward) item).getMin()).toString();
        String level1UnAccomplish = new StringBuilder("").append(((Reward) item).getMax()).toString();
        // A max of -1 means the range has no upper bound
        String targetStr = level1UnAccomplish.equals("-1") ? "\uffe5" + level1Accomplish + "以上" : "\uffe5" + level1Accomplish +
                "-" + level1UnAccomplish;
        CharSequence target2;
        // The label is eleven characters long, so the color and size spans from index 11 start
        // exactly on the range text. For example, min 100 with max -1 gives "￥100以上", which is
        // spanned from 11 to 17.
        target2 = "一二级好友完成总金额:" + targetStr;
        target2 = SpanUtils.setForegroundColor(target2, 11, 11 + targetStr.length(), context.getResources().getColor(R.color.red_2c));
        target2 = SpanUtils.setRelativeSize(target2, 11, 11 + targetStr.length(), 1.2f);
        holder.targetTv.setText(target2);
        String money = ((Reward) item).getMoney();
        // The money digits start at index 4, after the three-character label and the currency
        // sign, and are enlarged 1.5x. Bold starts at 3 so the sign is included. Null or empty
        // money leaves the reward text blank.
        CharSequence reward = TextUtils.isEmpty(money) ? "" : SpanUtils.setStyle(
                SpanUtils.setRelativeSize("奖励:\uffe5" + money, 4, 4 + money.length(), 1.5f),
                3, 4 + money.length(), Typeface.BOLD);
        holder.rewardTv.setText(reward);
        // The bar's maximum is min and progress is capped at min. With min 200, curr 50 shows a
        // quarter-filled bar, and curr 300 shows it full.
        holder.progressbar.setMax(((Reward) item).getMin());
        holder.progressbar.setProgress(((Reward) item).getCurr() >= ((Reward) item).getMin() ?
                ((Reward) item).getMin() : ((Reward) item).getCurr());
    }

}
