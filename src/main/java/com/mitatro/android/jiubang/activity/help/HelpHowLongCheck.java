/*
 * A help page whose fixed text explains how long task review takes.
 */
package com.mitatro.android.jiubang.activity.help;

public class HelpHowLongCheck extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "任务审核需要多久？";
    }

    @Override
    public String getArticleText() {
        return "提交任务凭证后，由发布者进行审核。多数任务在24小时内审核完毕，快审任务审核更快。每个任务的状态可在“我的任务”中查看。";
    }
}
