/*
 * Gives HelpArticleActivity a fixed title and body text for the help article on why a submitted
 * task was rejected.
 */
package com.mitatro.android.jiubang.activity.help;

public class HelpTaskNoPassActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "任务为什么没通过？";
    }

    @Override
    public String getArticleText() {
        return "提交的凭证与任务步骤不符时，发布者会驳回。驳回原因和图片可在任务的驳回详情中查看。你可以重新提交；如认为驳回有误，可以举报发布者。";
    }
}
