/*
 * Carries a set of clock-in counts, flags and an amount as public fields, each with a plain getter
 * and setter that store or return the value unchanged.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;

public class TodayClockParam extends BaseEntity {

    public int clockFail;
    public int clockSuccess;
    /**
     * money is a BigDecimal object, so it stays null until set, while the int and boolean fields
     * default to 0 and false. Check it for null before calling its methods.
     */
    public BigDecimal money;
    public boolean todayClockChallenge;
    /**
     * todayCount is held as text, not a number, so it must be parsed before any arithmetic.
     */
    public String todayCount;
    public boolean todayIsClock;
    public boolean yesterdayClockChallenge;

    public int getClockFail() {
        return clockFail;
    }

    public int getClockSuccess() {
        return clockSuccess;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getTodayCount() {
        return todayCount;
    }

    public boolean isTodayClockChallenge() {
        return todayClockChallenge;
    }

    /**
     * Boolean getters here join the is prefix to the full field name, which gives isTodayIsClock.
     */
    public boolean isTodayIsClock() {
        return todayIsClock;
    }

    public boolean isYesterdayClockChallenge() {
        return yesterdayClockChallenge;
    }

    public void setClockFail(int clockFail) {
        this.clockFail = clockFail;
    }

    public void setClockSuccess(int clockSuccess) {
        this.clockSuccess = clockSuccess;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setTodayClockChallenge(boolean todayClockChallenge) {
        this.todayClockChallenge = todayClockChallenge;
    }

    public void setTodayCount(String todayCount) {
        this.todayCount = todayCount;
    }

    public void setTodayIsClock(boolean todayIsClock) {
        this.todayIsClock = todayIsClock;
    }

    public void setYesterdayClockChallenge(boolean yesterdayClockChallenge) {
        this.yesterdayClockChallenge = yesterdayClockChallenge;
    }
}
