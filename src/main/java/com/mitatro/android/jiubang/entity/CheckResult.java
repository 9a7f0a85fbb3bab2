/*
 * Holds one submission awaiting review, pairing a task order with the submitter's avatar, nickname
 * and the task title. It has only read accessors.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

/**
 * 类描述: 待审核的提交，任务订单及其提交用户
 */
public class CheckResult extends BaseEntity {

    //提交用户头像
    public String avatar;
    //提交用户昵称
    public String nickName;
    //任务标题
    public String title;
    //任务订单
    public TaskOrder taskOrder;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public TaskOrder getTaskOrder() {
        return taskOrder;
    }
}
