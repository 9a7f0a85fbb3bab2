/*
 * Payment screen contract: each pay path receives server data, and onPaid marks a finished
 * payment.
 */
package app.ui.pay;

import com.mitatro.android.jiubang.entity.WxPayParam;

import app.ui.mvp.ApiCallback;

public interface PayView extends ApiCallback<String> {
    void onWxPay(WxPayParam data);

    void onAliPay(String data);

    void onPaid();
}
