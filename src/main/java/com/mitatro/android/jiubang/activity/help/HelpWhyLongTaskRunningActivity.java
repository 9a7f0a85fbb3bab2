package com.mitatro.android.jiubang.activity.help;

public class HelpWhyLongTaskRunningActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "Why is a task running long?";
    }

    @Override
    public String getArticleText() {
        return "A task you signed up for stays running until you submit its proof. Finish the steps and submit the proof before the task's time limit, or the sign-up is cancelled and the place goes back to the task.";
    }
}
