/*
 * Gives HelpArticleActivity a fixed title and body text for the help article on why an account
 * gets banned.
 */
package com.mitatro.android.jiubang.activity.help;

public class HelpWhyBanAccountActivity extends HelpArticleActivity {

    @Override
    public String getArticleTitle() {
        return "账号为什么被封？";
    }

    @Override
    public String getArticleText() {
        return "违反平台规则的账号会被封禁，例如伪造凭证、被举报成立或恶意刷取奖励。违规公示页面列出了已公示的案例。";
    }
}
