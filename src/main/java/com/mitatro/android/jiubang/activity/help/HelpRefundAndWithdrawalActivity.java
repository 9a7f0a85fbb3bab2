/*
 * Gives HelpArticleActivity a fixed title and body text for the help article on refunds and
 * withdrawals.
 */
package com.mitatro.android.jiubang.activity.help;

public class HelpRefundAndWithdrawalActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "退款和提现";
    }

    @Override
    public String getArticleText() {
        return "发布的任务结束或下架后，未使用名额的钱会退回余额。收入和余额可在钱包页面提现到支付宝或微信。";
    }
}
