/*
 * Carries the details of one red packet: who posted it, its title, the total and paid-out amounts,
 * its stock limits, a state code and the creation time, plus the related task's id and names. It
 * extends BaseEntity and exposes public fields with plain getters and setters. toString is its
 * only method with logic; it joins most fields into one line for logging.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 类描述: 红包具体信息
 */
public class RedPackDetails extends BaseEntity {

    /**
     * These are the record's own id, the id of the task it belongs to and the id of the user tied
     * to it. All three are boxed and null until set.
     */
    public Integer id;
    public Integer taskId;
    public Integer userId;
    //头像URL地址
    public String avatar;
    //昵称
    public String nickName;
    //标题
    public String title;
    //总额
    public BigDecimal totalMoney;
    //发出的钱
    public BigDecimal freeMoney;
    //最大领取数
    public Integer maxStock;
    //最大剩余数
    public Integer freeStock;
    //0显示中 1已抢完 2已失效 3已waiting领取
    public Integer state;
    //创建时间
    public Date createTime;

    /**
     * Like totalMoney and freeMoney, this is a BigDecimal, so amounts add and compare without
     * binary floating-point rounding. Compare such values with compareTo rather than equals,
     * because equals also checks scale: 1.0 and 1.00 are not equal.
     */
    public BigDecimal price;

    //任务标题
    public String taskName;

    //发布用户名称
    public String taskTitle;




    public String getAvatar() {
        return avatar;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public BigDecimal getFreeMoney() {
        return freeMoney;
    }

    public Integer getFreeStock() {
        return freeStock;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMaxStock() {
        return maxStock;
    }

    public String getNickName() {
        return nickName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Returns the boxed state code, which is null when it was never set. The four codes 0 to 3 are
     * listed at the field.
     */
    public Integer getState() {
        return state;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTitle() {
        return title;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setFreeMoney(BigDecimal freeMoney) {
        this.freeMoney = freeMoney;
    }

    public void setFreeStock(Integer freeStock) {
        this.freeStock = freeStock;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaxStock(Integer maxStock) {
        this.maxStock = maxStock;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The string covers the fields from id through createTime. Price, taskName and taskTitle
        // are not part of it, so log lines built from it will not show those three values.
        return "RedPackDetails{" +
                "id=" + id +
                ", taskId=" + taskId +
                ", userId=" + userId +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", title='" + title + '\'' +
                ", totalMoney=" + totalMoney +
                ", freeMoney=" + freeMoney +
                ", maxStock=" + maxStock +
                ", freeStock=" + freeStock +
                ", state=" + state +
                ", createTime=" + createTime +
                '}';
    }
}
