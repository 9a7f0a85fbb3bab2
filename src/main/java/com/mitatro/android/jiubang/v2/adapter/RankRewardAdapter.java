/*
 * Binds reward ranking rows in one layout for any item type. Each subclass only turns its item
 * into three strings, and onBindViewHolder adds the place number from the row position.
 */
package com.mitatro.android.jiubang.v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.R;

import app.ui.base.BaseRecyclerAdapter;

/**
 * Rows of a reward ranking: place, nickname, the ranked amount and the prize. Subclasses name the
 * cells of their row type.
 */
public abstract class RankRewardAdapter<T> extends BaseRecyclerAdapter<RankRewardAdapter.Holder, T> {

    public RankRewardAdapter(Context context) {
        super(context);
    }

    /** nickname, ranked amount, prize */
    public abstract String[] cells(T item);

    @Override
    public int getLayoutId() {
        return R.layout.item_reward_rank_v2;
    }

    @Override
    public Holder createViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // cells must return at least three entries, or the lookups below throw an index exception.
        String[] cells = cells(data.get(position));
        // The place comes from the position alone, so the data must already be in rank order:
        // position 0 shows "1", position 9 shows "10".
        holder.rankTv.setText(String.valueOf(position + 1));
        holder.nameTv.setText(cells[0]);
        holder.moneyTv.setText(cells[1]);
        holder.rewardTv.setText(cells[2]);
    }

    /**
     * Looks up the four text views once per inflated row, so binding a recycled row does no view
     * lookups.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public TextView rankTv, nameTv, moneyTv, rewardTv;

        public Holder(View v) {
            super(v);
            rankTv = v.findViewById(R.id.rank_tv);
            nameTv = v.findViewById(R.id.name_tv);
            moneyTv = v.findViewById(R.id.money_tv);
            rewardTv = v.findViewById(R.id.reward_tv);
        }
    }
}
