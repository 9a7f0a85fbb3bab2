/*
 * Gives HelpArticleActivity a fixed title and body text for the help article on why a withdrawal
 * failed.
 */
package com.mitatro.android.jiubang.activity.help;

public class HelpWhyWithdrawalFailActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "提现为什么失败？";
    }

    @Override
    public String getArticleText() {
        return "请确认绑定的支付宝账号与实名一致，且提现金额不超过可提现金额。提现失败的钱会退回原处，可以重新提现。";
    }
}
