/*
 * Holds one bidding user's record: id, name and nickname, avatar, vip level, creation time, the
 * money amount and the taskId and categoryId it refers to. It is only public fields with getters
 * and setters, and has no validation or derived values.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

public class BiddingUser extends BaseEntity {

    public String avatar;
    public Integer categoryId;
    public Date createTime;
    public Integer id;
    /**
     * The amount is a BigDecimal, so it stays exact. To compare amounts use compareTo, because
     * equals also compares scale. For example, 1.0 and 1.00 are not equal, but compareTo returns
     * 0.
     */
    public BigDecimal money;
    public String name;
    public String nickName;
    public Integer taskId;
    /**
     * This is a boxed Integer and can be null, so unboxing it without a check throws.
     */
    public Integer vipLevel;


    public String getAvatar() {
        return avatar;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }
}
