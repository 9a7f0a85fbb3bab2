/*
 * Holds one user's tutorial progress as nullable Integer flags, one per tutorial section, keyed by
 * a record id and a user id. It implements Serializable directly instead of extending BaseEntity,
 * and its getters and setters only read and write the public fields, which callers may also use
 * directly.
 */
package com.mitatro.android.jiubang.entity;

import java.io.Serializable;

/**
 * 类描述: 新手教程实体类
 */
public class NewcomerState implements Serializable {

    //主键id
    public Integer id;
    //用户id
    public Integer userId;
    //个人中心部分非0已完成
    public Integer taskOne;
    //任务页部分非0已完成
    public Integer taskTwo;
    //创建抢赏任务非0已完成
    public Integer taskThree;
    //抢赏活动页面非0已完成
    public Integer taskFour;
    //悬赏大厅非0已完成
    public Integer taskFive;

    /**
     * Like the five flags above, this is a boxed Integer and stays null until set. A caller that
     * tests it against 0 must check for null first, because unboxing null throws a
     * NullPointerException.
     */
    public Integer taskSix;

    public Integer getId() {
        return id;
    }

    public Integer getTaskFive() {
        return taskFive;
    }

    public Integer getTaskFour() {
        return taskFour;
    }

    public Integer getTaskOne() {
        return taskOne;
    }

    public Integer getTaskSix() {
        return taskSix;
    }

    public Integer getTaskThree() {
        return taskThree;
    }

    public Integer getTaskTwo() {
        return taskTwo;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTaskFive(Integer taskFive) {
        this.taskFive = taskFive;
    }

    public void setTaskFour(Integer taskFour) {
        this.taskFour = taskFour;
    }

    public void setTaskOne(Integer taskOne) {
        this.taskOne = taskOne;
    }

    public void setTaskSix(Integer taskSix) {
        this.taskSix = taskSix;
    }

    public void setTaskThree(Integer taskThree) {
        this.taskThree = taskThree;
    }

    public void setTaskTwo(Integer taskTwo) {
        this.taskTwo = taskTwo;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
