/*
 * Carries an invite count, a BigDecimal friend reward amount and a stage reward String, each a
 * public field with a getter and setter that do no checking.
 */
package com.mitatro.android.jiubang.entity.reward;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;

public class PromotionReward extends BaseEntity {
    /**
     * The getter and setter repeat the spelling myIntiteCount, so renaming the field means
     * renaming all three together.
     */
    public int myIntiteCount;
    /**
     * BigDecimal, so it is null until set, unlike the int count, which starts at 0.
     */
    public BigDecimal recentFriendReward;
    public String recentStageReward;

    public int getMyIntiteCount() {
        return myIntiteCount;
    }

    public BigDecimal getRecentFriendReward() {
        return recentFriendReward;
    }

    public String getRecentStageReward() {
        return recentStageReward;
    }

    public void setMyIntiteCount(int myIntiteCount) {
        this.myIntiteCount = myIntiteCount;
    }

    public void setRecentFriendReward(BigDecimal recentFriendReward) {
        this.recentFriendReward = recentFriendReward;
    }

    public void setRecentStageReward(String recentStageReward) {
        this.recentStageReward = recentStageReward;
    }
}
