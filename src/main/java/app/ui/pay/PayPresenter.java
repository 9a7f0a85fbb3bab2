/*
 * Starts a payment for a task, then passes the returned data to the view's onAliPay or onWxPay
 * path, chosen by the pay type the server sends back.
 */
package app.ui.pay;

import app.util2.AppUtils;

import com.google.gson.Gson;
import com.mitatro.android.jiubang.entity.AppPayParam;
import com.mitatro.android.jiubang.entity.WxPayParam;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;

import java.math.BigDecimal;

public class PayPresenter extends BasePresenter<PayView> {
    public PayPresenter(PayView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }

    /**
     * couponId may be null and is passed to model.appPay as given. The view's onComplete runs
     * before the request is sent.
     */
    public void pay(int taskId, BigDecimal amount, Integer couponId) {
        if (view != null) {
            view.onComplete();
        }
        AppUtils.subscribeResult(model.appPay(taskId, amount, couponId), new ResultObserver() {
            @Override
            public void onSuccess(Object data) {
                AppPayParam appPayParam = (AppPayParam) data;
                if (view != null) {
                    // Type 1 passes the data's string form as is, and type 2 reparses that string
                    // into WxPayParam. Any other type calls no view method.
                    if (appPayParam.getPayType() == 1) {
                        view.onAliPay(appPayParam.getData().toString());
                    } else if (appPayParam.getPayType() == 2) {
                        view.onWxPay(new Gson().fromJson(appPayParam.getData().toString(), WxPayParam.class));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) {
                    view.onError2(code, msg);
                }
            }
        });
    }
}
