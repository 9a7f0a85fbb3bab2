/*
 * Fills the shared ranking row from a game reward item.
 */
package com.mitatro.android.jiubang.v2.adapter;

import android.content.Context;

import com.mitatro.android.jiubang.v2.entity.GameRewardItem;

/**
 * The game reward ranking rows.
 */
public class GameRewardAdapter extends RankRewardAdapter<GameRewardItem> {

    public GameRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public String[] cells(GameRewardItem item) {
        // The order must match RankRewardAdapter: nickname, ranked amount, then prize.
        return new String[]{item.getNickName(), item.getMoney(), item.getReward()};
    }
}
