/*
 * Describes a scheduled recommend or refresh job for a task, with its start and end, its length or
 * interval, and whether it repeats. Every field has a setter, but only id, the four day and time
 * strings, rate, isLoop and state have getters. taskId, userId, type and hours can be read only
 * through the public fields.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

/**
 * 类描述: 定时推荐/刷新实体类
 * 提交时每个非空字段按字段名作为请求参数（见 SettingTimerActivity_ViewBinding），
 * 所以字段都用包装类型，且不声明静态字段。
 */
public class Timer extends BaseEntity {

    /**
     * Any of these left null stays out of the submitted parameters, so whichever setters are
     * called decide what is sent.
     */
    public Integer id;
    public Integer taskId;
    public Integer userId;
    //1 推荐, 2 刷新
    public Integer type;
    //yyyy-MM-dd 00:00:00
    public String startDay;
    //yyyy-MM-dd HH:mm:00
    public String startTime;
    /**
     * The end day and time follow the same formats as startDay and startTime.
     */
    public String endDay;
    public String endTime;
    //推荐时长（小时）
    public Integer hours;
    //刷新间隔（分钟）
    public Integer rate;
    //1 每天, 0 一次
    public Integer isLoop;
    //0 运行中, 1 已停止, 2 已删除
    public Integer state;

    public Integer getId() {
        return id;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndDay() {
        return endDay;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getRate() {
        return rate;
    }

    public Integer getIsLoop() {
        return isLoop;
    }

    public Integer getState() {
        return state;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Going by the field comments, type 1 uses hours and type 2 uses rate; nothing here clears the
     * field that does not apply.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * The string is stored as given; nothing checks it against the yyyy-MM-dd 00:00:00 form.
     */
    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHours(Integer hours) {
        this.hours = hours;
    }

    /**
     * A refresh every 30 minutes is rate 30; hours is counted in hours, so the two units differ.
     */
    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setIsLoop(Integer isLoop) {
        this.isLoop = isLoop;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
