/*
 * Describes one row of the newcomer benefits list, built on the client through its setters rather
 * than received. The state field chooses among unfinished, claimed and claimable.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

/**
 * 类描述: 新人福利列表的一项（只在客户端使用）
 */
public class NewcomerItem extends BaseEntity {

    //序号
    public int number;
    public String title;
    public String content;
    //奖励金额
    public String money;
    //0 未完成, 1 已领取, 2 可领取
    public int state;

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * money is a String, so the reward is kept as display text and is never parsed as a number
     * here.
     */
    public String getMoney() {
        return money;
    }

    public int getState() {
        return state;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Nothing checks the value, so any int outside 0, 1 and 2 is stored as given.
     */
    public void setState(int state) {
        this.state = state;
    }
}
