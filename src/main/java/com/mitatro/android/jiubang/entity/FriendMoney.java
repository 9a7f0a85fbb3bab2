/*
 * Holds today's and cumulative friend-help amounts as strings. It implements Serializable without
 * declaring a serialVersionUID, so the JVM derives one from the class shape.
 */
package com.mitatro.android.jiubang.entity;

import java.io.Serializable;

/**
 * 好友帮钱的实体类
 */
public class FriendMoney implements Serializable{

    //今日好友帮钱
    public String today;
    //累积好友帮钱
    public String total;

    public String getToday() {
        return today;
    }

    public String getTotal() {
        return total;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
