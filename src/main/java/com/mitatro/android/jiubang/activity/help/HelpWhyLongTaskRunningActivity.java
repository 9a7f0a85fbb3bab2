/*
 * Gives HelpArticleActivity a fixed title and body text for the help article on why a task stays
 * in progress.
 */
package com.mitatro.android.jiubang.activity.help;

public class HelpWhyLongTaskRunningActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "任务为什么一直在进行中？";
    }

    @Override
    public String getArticleText() {
        return "报名的任务在提交凭证之前一直处于进行中。请在任务限时内完成步骤并提交凭证，否则报名会被取消，名额退回任务。";
    }
}
