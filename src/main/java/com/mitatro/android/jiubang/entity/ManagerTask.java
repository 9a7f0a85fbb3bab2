/*
 * Wraps a TaskInfo with counters for managing one task: running, waiting for audit, and
 * queryCount. The counters are primitive ints, so they read 0 rather than null when missing.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

public class ManagerTask extends BaseEntity {

    public int queryCount;
    public int runningCount;// 进行中的数量
    /**
     * The TaskInfo reference is stored and returned as is, with no copy.
     */
    public TaskInfo task; // 任务详情
    public int waitAuditCount; // 审核中的数量

    public int getQueryCount() {
        return queryCount;
    }


    public int getRunningCount() {
        return runningCount;
    }

    public TaskInfo getTask() {
        return task;
    }

    public int getWaitAuditCount() {
        return waitAuditCount;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public void setRunningCount(int runningCount) {
        this.runningCount = runningCount;
    }

    public void setTask(TaskInfo task) {
        this.task = task;
    }

    public void setWaitAuditCount(int waitAuditCount) {
        this.waitAuditCount = waitAuditCount;
    }
}
