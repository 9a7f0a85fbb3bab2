package com.mitatro.android.jiubang.activity.help;

public class HelpTaskNoPassActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "Why did a task fail?";
    }

    @Override
    public String getArticleText() {
        return "The publisher rejects proof that does not match the task's steps. The reason and images are shown in the task's rejection details. You may resubmit, or report the publisher if you think the rejection is wrong.";
    }
}
