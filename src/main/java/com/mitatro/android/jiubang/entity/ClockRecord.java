/*
 * Holds one sign-in record for a user: its date, clock time, creation time, state and the money
 * and bonus amounts. It does not extend BaseEntity and has only accessors, with no logic.
 */
package com.mitatro.android.jiubang.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 *
 * 签到记录的实体类
 *
 */
public class ClockRecord {

    /**
     * Amounts are BigDecimal and may be null. Compare them with compareTo rather than equals.
     */
    public BigDecimal bonus;
    public Date clockTime;
    public Date createTime;
    /**
     * The date field is kept apart from clockTime and createTime. All three are mutable Date
     * objects, and the getters return the stored instance itself.
     */
    public Date date;
    public Integer id;
    public BigDecimal money;
    /**
     * This is a boxed state value, so compare it with equals, not ==.
     */
    public Integer state;
    public Integer userId;

    public BigDecimal getBonus() {
        return bonus;
    }

    public Date getClockTime() {
        return clockTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public Integer getState() {
        return state;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setBonus(BigDecimal bonus) {
        this.bonus = bonus;
    }

    public void setClockTime(Date clockTime) {
        this.clockTime = clockTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
