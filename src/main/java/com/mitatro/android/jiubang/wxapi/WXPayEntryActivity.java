package com.mitatro.android.jiubang.wxapi;

/**
 * WeChat returns the result of a payment here (the SDK requires this class name); like a login
 * result, it is handed on to the app as EventMsg USER_WX_RESULT, which RechargeActivity reads.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
