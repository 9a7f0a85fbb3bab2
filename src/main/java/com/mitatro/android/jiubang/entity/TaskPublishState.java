/*
 * Describes one entry on a task-publishing screen: a state label, a count, a description, an int
 * icon value and the name of a class to open. It has an explicit no-argument constructor and only
 * getters and setters.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

/**
 * Describe: 发布任务实体类
 */
public class TaskPublishState extends BaseEntity {

    /**
     * TAG is an instance field rather than a static one, so every object carries its own copy of
     * this constant string.
     */
    public final String TAG = "TaskPublishState";

    public String state;
    public int num;
    public String depict;
    public int icon;
    /**
     * The target is kept as a plain class-path string and can only be resolved at run time, so
     * renaming the target class breaks the link without any compile error.
     */
    public String targetClassPath;

    public TaskPublishState() {
    }

    public String getDepict() {
        return depict;
    }

    public int getIcon() {
        return icon;
    }

    public int getNum() {
        return num;
    }

    public String getState() {
        return state;
    }

    public String getTargetClassPath() {
        return targetClassPath;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTargetClassPath(String targetClassPath) {
        this.targetClassPath = targetClassPath;
    }
}
