/*
 * Holds one task a user took on. It covers task and user ids, content, state, money, name and
 * avatar, the fetch, submit and audit times, audit settings, dispute flag, submit counter, and
 * rejection data. It has only getters and setters, with no state changes or checks.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

public class MyTask extends BaseEntity {

    public Date auditDateTime;
    public Integer auditFast;
    /**
     * This is a boxed Integer, unlike auditDateTime, which is a Date. Nothing here converts
     * between the two.
     */
    public Integer auditTime;
    public String avatar;
    public String content;
    /**
     * This is boxed and may be null, so check for null before unboxing it in a condition.
     */
    public Integer dispute;
    public Date fetchDateTime;
    public Integer id;
    /**
     * The money is an exact BigDecimal. Compare it with compareTo, because equals treats 2.0 and
     * 2.00 as different.
     */
    public BigDecimal money;
    public String name;
    /**
     * All reject images are held in a single String. Nothing here splits or parses it.
     */
    public String rejectImgs;
    public String rejectReason;
    /**
     * The state is a boxed Integer, so compare it with equals. Using == is only reliable for
     * values between -128 and 127.
     */
    public Integer state;
    /**
     * Unlike the boxed fields around it, this is a primitive int. It is therefore 0 when absent,
     * never null, and nothing here increments it.
     */
    public int submitCounter;
    /**
     * Getters return the stored Date instance itself, so changing the returned object changes this
     * task record.
     */
    public Date submitDateTime;
    public Integer taskId;
    public Integer userId;

    public Date getAuditDateTime() {
        return auditDateTime;
    }

    public Integer getAuditFast() {
        return auditFast;
    }

    public Integer getAuditTime() {
        return auditTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public Integer getDispute() {
        return dispute;
    }

    public Date getFetchDateTime() {
        return fetchDateTime;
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

    public String getRejectImgs() {
        return rejectImgs;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public Integer getState() {
        return state;
    }

    public int getSubmitCounter() {
        return submitCounter;
    }

    public Date getSubmitDateTime() {
        return submitDateTime;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAuditDateTime(Date auditDateTime) {
        this.auditDateTime = auditDateTime;
    }

    public void setAuditFast(Integer auditFast) {
        this.auditFast = auditFast;
    }

    public void setAuditTime(Integer auditTime) {
        this.auditTime = auditTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDispute(Integer dispute) {
        this.dispute = dispute;
    }

    public void setFetchDateTime(Date fetchDateTime) {
        this.fetchDateTime = fetchDateTime;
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

    public void setRejectImgs(String rejectImgs) {
        this.rejectImgs = rejectImgs;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSubmitCounter(int submitCounter) {
        this.submitCounter = submitCounter;
    }

    public void setSubmitDateTime(Date submitDateTime) {
        this.submitDateTime = submitDateTime;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
