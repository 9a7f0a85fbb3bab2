package com.mitatro.android.jiubang.activity.help;

public class HelpWhyWithdrawalFailActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "Why did a withdrawal fail?";
    }

    @Override
    public String getArticleText() {
        return "Check that the bound Alipay account belongs to your real name and that the amount is not above what you hold. The money of a failed withdrawal goes back to where it came from, and you can try again.";
    }
}
