package com.mitatro.android.jiubang.activity.help;

public class HelpRefundAndWithdrawalActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "Refunds and withdrawals";
    }

    @Override
    public String getArticleText() {
        return "When a task you published ends or is taken down, the money for its unused places goes back to your balance. Income and balance can be withdrawn to Alipay or WeChat from the wallet pages.";
    }
}
