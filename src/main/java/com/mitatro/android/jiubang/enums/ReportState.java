/*
 * Maps the report state numbers 1 to 6 to enum constants, each with a Chinese display label;
 * fromValue does the lookup and returns null for any other number.
 */
package com.mitatro.android.jiubang.enums;

public enum ReportState {

    REPORT_STATE_WAIT_PLEA(1, "等待辩诉"),
    REPORT_STATE_WAIT_TRIAL(2, "等待判决"),
    REPORT_STATE_PLAINTIFF_WIN(3, "原告胜利"),
    REPORT_STATE_DEFENDANT_WIN(4, "被告胜利"),
    REPORT_STATE_PLAINTIFF_CANCEL(5, "举报已撤消"),
    REPORT_STATE_AUTO_PASS(6, "被告未辩诉");

    public String label;

    /**
     * Only the label is kept from the arguments, so fromValue is the only link between a number
     * and a constant; for example fromValue(3) gives REPORT_STATE_PLAINTIFF_WIN.
     */
    ReportState(int i, String s) {
        this.label = s;
    }

    public static ReportState fromValue(int value) {
        switch (value) {
            case 1:
                return REPORT_STATE_WAIT_PLEA;
            case 2:
                return REPORT_STATE_WAIT_TRIAL;
            case 3:
                return REPORT_STATE_PLAINTIFF_WIN;
            case 4:
                return REPORT_STATE_DEFENDANT_WIN;
            case 5:
                return REPORT_STATE_PLAINTIFF_CANCEL;
            case 6:
                return REPORT_STATE_AUTO_PASS;
            default:
                return null;

        }
    }

}
