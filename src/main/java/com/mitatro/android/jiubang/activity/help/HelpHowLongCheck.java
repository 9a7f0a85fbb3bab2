package com.mitatro.android.jiubang.activity.help;

public class HelpHowLongCheck extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "How long is a review?";
    }

    @Override
    public String getArticleText() {
        return "After you submit the proof of a task, its publisher reviews it. Most reviews are done within 24 hours; fast-audit tasks are reviewed sooner. You can follow the state of each task under My tasks.";
    }
}
