/*
 * Lists task status codes from -2 to 6. Only the code is stored, and the Chinese text passed to
 * the constructor is dropped; fromCode maps a code back to its constant.
 */
package com.mitatro.android.jiubang.enums;

public enum TaskStatus {

    TASK_STATUS_ERR(-2, "异常"),
    TASK_STATUS_UN(-1, "未接取"),
    TASK_STATUS_TAKE(0, "接取"),
    TASK_STATUS_SUBMIT(1, "提交"),
    TASK_STATUS_PASS(2, "通过"),
    TASK_STATUS_FAIL(3, "失败"),
    TASK_STATUS_CANCEL(4, "取消"),
    TASK_STATUS_TIMEOUT(5, "超时"),
    TASK_STATUS_RESUBMIT(6, "重新提交");

    public int code;

    TaskStatus(int i, String s) {
        this.code = i;
    }

    /**
     * Inverse of the code field: fromCode(TASK_STATUS_SUBMIT.code) returns TASK_STATUS_SUBMIT
     * because that code is 1. Any number outside -2 to 6 returns null rather than throwing.
     */
    public static TaskStatus fromCode(int code) {
        switch (code) {
            case -2:
                return TASK_STATUS_ERR;
            case -1:
                return TASK_STATUS_UN;
            case 0:
                return TASK_STATUS_TAKE;
            case 1:
                return TASK_STATUS_SUBMIT;
            case 2:
                return TASK_STATUS_PASS;
            case 3:
                return TASK_STATUS_FAIL;
            case 4:
                return TASK_STATUS_CANCEL;
            case 5:
                return TASK_STATUS_TIMEOUT;
            case 6:
                return TASK_STATUS_RESUBMIT;

            default:
                return null;
        }
    }
}
