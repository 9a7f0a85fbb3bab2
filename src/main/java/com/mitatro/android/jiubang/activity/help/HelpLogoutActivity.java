/*
 * Gives HelpArticleActivity a fixed title and body text for the help article on how to close an
 * account.
 */
package com.mitatro.android.jiubang.activity.help;

public class HelpLogoutActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "如何注销账号？";
    }

    @Override
    public String getArticleText() {
        return "注销账号请联系客服。请先提现收入和余额：账号注销后，账号及其中的钱都无法恢复。";
    }
}
