/*
 * Fills the shared ranking row from a task reward item.
 */
package com.mitatro.android.jiubang.v2.adapter;

import android.content.Context;

import com.mitatro.android.jiubang.v2.entity.TaskRewardItem;

/**
 * The task (money-making) reward ranking rows.
 */
public class TaskRewardAdapter extends RankRewardAdapter<TaskRewardItem> {

    public TaskRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public String[] cells(TaskRewardItem item) {
        // The order must match RankRewardAdapter: nickname, ranked amount, then prize.
        return new String[]{item.getNickName(), item.getMoney(), item.getReward()};
    }
}
