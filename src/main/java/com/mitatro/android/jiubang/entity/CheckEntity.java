/*
 * Represents one submitted task record under review. It holds who submitted it, for which task,
 * its content, state and reject reason, and the fetch, submit and audit times. It has only getters
 * and setters, with no checks, and every numeric field is boxed and may be null.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

public class CheckEntity extends BaseEntity {

    /**
     * Getters return the stored Date itself, not a copy. Changing the returned object therefore
     * changes this record.
     */
    public Date auditDateTime; // 审核时间
    public String content; // 任务内容
    public Date fetchDateTime; // 领取时间
    public Integer id; // id
    public String rejectReason; // 拒绝原因
    /**
     * Compare state with equals, not ==. Integer == compares identity, and that is only reliable
     * for values between -128 and 127.
     */
    public Integer state; // 任务状态
    public Date submitDateTime; // 提交时间
    /**
     * Both ids are boxed Integers. Nothing here links them to other objects or checks that they
     * exist.
     */
    public Integer taskId; // 提交任务 id
    public Integer userId; // 提交用户 id

    public Date getAuditDateTime() {
        return auditDateTime;
    }

    public String getContent() {
        return content;
    }

    public Date getFetchDateTime() {
        return fetchDateTime;
    }

    public Integer getId() {
        return id;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public Integer getState() {
        return state;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setFetchDateTime(Date fetchDateTime) {
        this.fetchDateTime = fetchDateTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setState(Integer state) {
        this.state = state;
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
