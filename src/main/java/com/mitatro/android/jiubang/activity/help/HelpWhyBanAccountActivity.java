package com.mitatro.android.jiubang.activity.help;

public class HelpWhyBanAccountActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "Why was an account banned?";
    }

    @Override
    public String getArticleText() {
        return "Accounts are banned for breaking the rules, such as faked proof, reports upheld against them or abusing rewards. The violations page lists the published cases.";
    }
}
