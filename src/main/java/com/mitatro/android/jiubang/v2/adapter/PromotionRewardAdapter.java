/*
 * Fills the shared ranking row from a promotion reward item.
 */
package com.mitatro.android.jiubang.v2.adapter;

import android.content.Context;

import com.mitatro.android.jiubang.v2.entity.PromotionRewardItem;

/**
 * The promotion reward ranking rows.
 */
public class PromotionRewardAdapter extends RankRewardAdapter<PromotionRewardItem> {

    public PromotionRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public String[] cells(PromotionRewardItem item) {
        // The prize cell is the friend reward, not a plain reward, in the order nickname, amount,
        // prize.
        return new String[]{item.getNickName(), item.getMoney(), item.getFriendReward()};
    }
}
