/*
 * Lists reward tiers as numbered rows with an income target, a highlighted reward amount and a
 * progress bar. onBindViewHolder takes its values from the inherited item field and builds the two
 * spanned texts through buildIncomeText and buildRewardText. It then sizes and fills the progress
 * bar.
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
import app.util.SpanUtils;

public class GameRewardAdapter extends BaseRecyclerAdapter<GameRewardAdapter.Holder, Reward> {

    public GameRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder createViewHolder(View view) {
        return new Holder(view);
    }


    /**
     * Null or empty input yields "". The prefix is four characters long. For "20", the amount
     * spans 4 to 6 at 1.5x size, and bold runs from the currency sign at 3 to 6.
     */
    public final CharSequence buildRewardText(String reward) {
        if (TextUtils.isEmpty(reward))
            return "";

        CharSequence spanRes = SpanUtils.setRelativeSize("奖励:￥" + reward, 4, 4 + reward.length(), 1.5f);
        spanRes = SpanUtils.setStyle(spanRes, 3, 4 + reward.length(), Typeface.BOLD);
        return spanRes;
    }


    public final CharSequence buildIncomeText(String min, String max) {
        String gameIncome;
        // A max of "-1" means no upper bound and gives "￥min以上" instead of a range. max must not
        // be null.
        if (!max.equals("-1"))
            gameIncome = "￥" + min + "-" + max;
        else {
            gameIncome = "￥" + min + "以上";
        }

        String str = "我的游戏收入:" + gameIncome;
        // The label is seven characters long, so the color and the 1.2x size cover only the income
        // part. For min 100 and max 500, that part spans 7 to 15.
        CharSequence spanRes = SpanUtils.setForegroundColor(str, 7, 7 + gameIncome.length(), context.getResources().getColor(R.color.red_2c));
        spanRes = SpanUtils.setRelativeSize(spanRes, 7, 7 + gameIncome.length(), 1.2f);

        return spanRes;
    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Pads the one-based number to two digits below ten: position 0 shows "01" and position 9
        // shows "10".
        if (position < 9) {
            holder.numTv.setText("0" + (position + 1));
        } else {
            holder.numTv.setText((position + 1) + "");
        }


        holder.targetTv.setText(buildIncomeText(item.getMin() + "", item.getMax() + ""));
        holder.rewardTv.setText(buildRewardText(item.getMoney()));


        // The bar is scaled to the tier minimum and progress is capped there. With min 100, curr
        // 150 fills the bar and curr 40 shows 40.
        holder.progressbar.setMax(item.getMin());
        if(item.getCurr() >= item.getMin()){
            holder.progressbar.setProgress(item.getMin());
        }else{
            holder.progressbar.setProgress(item.getCurr());
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.item_reward;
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

}
