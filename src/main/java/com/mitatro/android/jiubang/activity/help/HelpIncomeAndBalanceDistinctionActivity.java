/*
 * A help page whose fixed text sets income apart from balance.
 */
package com.mitatro.android.jiubang.activity.help;

public class HelpIncomeAndBalanceDistinctionActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "收入和余额的区别";
    }

    @Override
    public String getArticleText() {
        return "收入是做任务赚到的钱；余额是充值或由收入转入的钱，用于发布任务、开通会员和推广。两者都可以提现。";
    }
}
