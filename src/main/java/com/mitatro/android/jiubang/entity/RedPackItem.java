/*
 * Holds one claim of a task's red packet: who claimed it, how much, and when.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 类描述: 红包领取记录
 */
public class RedPackItem extends BaseEntity {

    public Integer id;
    public Integer taskId;
    //领取用户
    public int userId;
    public String nickName;
    public String avatar;
    //领取金额
    public BigDecimal money;
    public Date createTime;

    /**
     * Unlike the other id fields, userId is a primitive int, so an unfilled record reads 0 here
     * rather than null.
     */
    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
