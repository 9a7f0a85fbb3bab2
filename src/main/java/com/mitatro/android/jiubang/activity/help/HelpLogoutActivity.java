package com.mitatro.android.jiubang.activity.help;

public class HelpLogoutActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "Close account";
    }

    @Override
    public String getArticleText() {
        return "To close your account, contact customer service. Withdraw your income and balance first: a closed account and its money cannot be restored.";
    }
}
