/*
 * Carries a task count, a BigDecimal reward amount and a stage reward String in public fields with
 * matching getters and setters, which neither check nor convert the values.
 */
package com.mitatro.android.jiubang.entity.reward;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;

public class MakeMoneyReward extends BaseEntity {
    /**
     * Primitive int, so it reads 0 when never set, while the BigDecimal field stays null.
     */
    public int recentTaskCount;
    public BigDecimal recentReward;
    public String recentStageReward;

    public BigDecimal getRecentReward() {
        return recentReward;
    }

    public String getRecentStageReward() {
        return recentStageReward;
    }

    public int getRecentTaskCount() {
        return recentTaskCount;
    }

    public void setRecentReward(BigDecimal recentReward) {
        this.recentReward = recentReward;
    }

    public void setRecentStageReward(String recentStageReward) {
        this.recentStageReward = recentStageReward;
    }

    public void setRecentTaskCount(int recentTaskCount) {
        this.recentTaskCount = recentTaskCount;
    }
}
