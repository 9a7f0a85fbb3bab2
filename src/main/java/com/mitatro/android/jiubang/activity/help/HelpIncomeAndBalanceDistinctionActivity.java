package com.mitatro.android.jiubang.activity.help;

public class HelpIncomeAndBalanceDistinctionActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "Income and balance";
    }

    @Override
    public String getArticleText() {
        return "Income is the money you earn by doing tasks. Balance is money you topped up or moved over from your income; it pays for publishing tasks, VIP and promotions. Both can be withdrawn.";
    }
}
