/*
 * Lists a task's listing states with codes 0 to 6 and Chinese labels. The constructor stores both
 * values, and fromValue turns a code back into its constant.
 */
package com.mitatro.android.jiubang.enums;

public enum TaskState {
    // 上架状态
    TASK_STATE_WAIT(0, "待上架"),
    TASK_STATE_DISPLAY(1, "展示中"),
    TASK_STATE_FAIL(2, "审核失败"),
    TASK_STATE_STOP(3, "已暂停"),
    TASK_STATE_LACK(4, "库存不足"),
    TASK_STATE_OFF(5, "已下架"),
    TASK_STATE_VIOLATION(6, "违规下架");

    public String label;
    public int code;

    TaskState(int i, String s) {
        this.label = s;
        this.code = i;
    }

    /**
     * The switch tests literal numbers rather than each constant's code, so a new constant also
     * needs a case here. A value outside 0 to 6, such as -1 or 7, yields null, which callers must
     * check before reading label.
     */
    public static TaskState fromValue(int value) {
        switch (value) {
            case 0:
                return TASK_STATE_WAIT;
            case 1:
                return TASK_STATE_DISPLAY;
            case 2:
                return TASK_STATE_FAIL;
            case 3:
                return TASK_STATE_STOP;
            case 4:
                return TASK_STATE_LACK;
            case 5:
                return TASK_STATE_OFF;
            case 6:
                return TASK_STATE_VIOLATION;
            default:
                return null;

        }
    }

}
