/*
 * Holds two reward values for a game, a BigDecimal amount and a stage reward kept as a String, as
 * public fields that callers can also read and set through plain getters and setters.
 */
package com.mitatro.android.jiubang.entity.reward;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;

public class GameReward extends BaseEntity {
    public BigDecimal recentReward;
    public String recentStageReward;

    public BigDecimal getRecentReward() {
        return recentReward;
    }

    public String getRecentStageReward() {
        return recentStageReward;
    }

    public void setRecentReward(BigDecimal recentReward) {
        this.recentReward = recentReward;
    }

    public void setRecentStageReward(String recentStageReward) {
        this.recentStageReward = recentStageReward;
    }
}
