/*
 * Bundles one Task with its list of TaskStep items so a task and its steps can be published
 * together as a single object.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.List;

/**
 * 发布任务 用这个实体类
 */
public class AddTask extends BaseEntity {

    public Task task;
    public List<TaskStep> steps;

    public AddTask() {
    }

    /**
     * Stores the given task and list references directly, so later changes to that list show up
     * here too.
     */
    public AddTask(Task task, List<TaskStep> steps) {
        this.task = task;
        this.steps = steps;
    }

    public List<TaskStep> getSteps() {
        return steps;
    }

    public Task getTask() {
        return task;
    }

    public void setSteps(List<TaskStep> steps) {
        this.steps = steps;
    }

    public void setTask(Task task) {
        this.task = task;
    }
}
