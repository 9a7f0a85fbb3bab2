/*
 * Holds a user's sign-in summary: bet and bonus totals as BigDecimal and counts of joins and
 * successes. Unlike most entities here, it does not extend BaseEntity and is just fields with
 * accessors.
 */
package com.mitatro.android.jiubang.entity;

import java.math.BigDecimal;

/**
 *
 * 签到信息的实体类
 *
 */
public class ClockInfo {

    /**
     * The totals are exact decimals that may be null. Compare them with compareTo, since equals
     * counts scale.
     */
    public BigDecimal betTotal;
    public BigDecimal bonusTotal;
    public Integer id;
    public Integer joinNum;
    /**
     * Nothing here keeps succNum at or below joinNum. The values are stored exactly as set.
     */
    public Integer succNum;
    public Integer userId;

    public BigDecimal getBetTotal() {
        return betTotal;
    }

    public BigDecimal getBonusTotal() {
        return bonusTotal;
    }

    public Integer getId() {
        return id;
    }

    public Integer getJoinNum() {
        return joinNum;
    }

    public Integer getSuccNum() {
        return succNum;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setBetTotal(BigDecimal betTotal) {
        this.betTotal = betTotal;
    }

    public void setBonusTotal(BigDecimal bonusTotal) {
        this.bonusTotal = bonusTotal;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJoinNum(Integer joinNum) {
        this.joinNum = joinNum;
    }

    public void setSuccNum(Integer succNum) {
        this.succNum = succNum;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
