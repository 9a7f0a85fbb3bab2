/*
 * Describes one step of a task, both as data and as a row in the local ORMLite table named
 * task_step. Rows are keyed by the string sId and linked to their task through the string dbId;
 * the numeric id, taskId and createTime are not stored locally. sort gives the step's position,
 * and type separates progress steps from media steps.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * 类描述: 任务步骤实体类
 */
@DatabaseTable(tableName = "task_step")
public class TaskStep extends BaseEntity {


    public static final long serialVersionUID = 1L;

    //0进度 1媒体
    @DatabaseField
    public int type;

    //排序
    @DatabaseField
    public int sort;

    //标题
    @DatabaseField
    public String title;

    //内容
    @DatabaseField
    public String content;

    /**
     * sId is the primary key, so every stored step needs its own non-null value. dbId below is
     * only a required column, so many steps can share one task's dbId.
     */
    @DatabaseField(canBeNull = false, id = true)
    public String sId;

    //任务 id
    public int taskId;

    //数据库中任务id
    @DatabaseField(canBeNull = false)
    public String dbId;

    /**
     * id, taskId and createTime have no DatabaseField, so steps read back from the local table
     * have a null id and createTime and a taskId of 0.
     */
    public Integer id;

    public Date createTime;


    public String getContent() {
        return content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDbId() {
        return dbId;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Nothing in this class sorts steps; callers that need steps in order must compare this value
     * themselves.
     */
    public int getSort() {
        return sort;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getsId() {
        return sId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDbId(String dbId) {
        this.dbId = dbId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }
}
