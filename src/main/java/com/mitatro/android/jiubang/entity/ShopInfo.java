/*
 * Holds summary figures for one shop: its credit deposit, its follower count, its task counts by
 * stage and how often it reported others or was reported. It extends BaseEntity and offers only
 * getters and setters over public fields.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;

/**
 * 类描述: 店铺信息类
 */
public class ShopInfo extends BaseEntity {
    //信誉金
    public BigDecimal creditMoney;
    //粉丝数量
    public long fansNum;
    //进行中任务数量
    public int myTaskOverCount;
    //发布中任务数
    public int publishTaskNum;
    //完成任务数
    public int overTaskNum;
    //被举报数量
    public int reported;
    //举报其他数量
    public int report;

    /**
     * The deposit is a BigDecimal, so it stays exact. Compare it with compareTo, because equals
     * treats 5.0 and 5.00 as different.
     */
    public BigDecimal getCreditMoney() {
        return creditMoney;
    }

    /**
     * fansNum is a long while the other counts are int, so any sum that includes it must be done
     * in long.
     */
    public long getFansNum() {
        return fansNum;
    }

    public int getMyTaskOverCount() {
        return myTaskOverCount;
    }

    public int getOverTaskNum() {
        return overTaskNum;
    }

    public int getPublishTaskNum() {
        return publishTaskNum;
    }

    /**
     * Like the other int counts here, report and reported are primitive and read as 0 when never
     * set.
     */
    public int getReport() {
        return report;
    }

    public int getReported() {
        return reported;
    }

    public void setCreditMoney(BigDecimal creditMoney) {
        this.creditMoney = creditMoney;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public void setMyTaskOverCount(int myTaskOverCount) {
        this.myTaskOverCount = myTaskOverCount;
    }

    public void setOverTaskNum(int overTaskNum) {
        this.overTaskNum = overTaskNum;
    }

    public void setPublishTaskNum(int publishTaskNum) {
        this.publishTaskNum = publishTaskNum;
    }

    public void setReport(int report) {
        this.report = report;
    }

    public void setReported(int reported) {
        this.reported = reported;
    }
}
