/*
 * Account recharge screen. The user enters an amount or is given one, picks WeChat or Alipay by
 * tapping one of two tagged layouts, and the binding hands the amount and the recharge kind to
 * PayPresenter. The presenter answers through PayView: onComplete shows loadingDialog2, and
 * onWxPay, onAliPay or onError2 close it. A WeChat payment is launched through the SDK's IWXAPI
 * and its result arrives later as a USER_WX_RESULT event, while an Alipay payment runs through
 * AlipayPayObservable and reports to a local callback. Both success paths post
 * REQUEST_USER_UPDATE, show a toast and, when the intent asked for it, return result code 10086
 * and close.
 */
package com.mitatro.android.jiubang.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.WxPayParam;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.share.AlipayPayObservable;
import app.share.MapObserver;
import frame.app.android.module.request.pay.CancelOrderObserver;
import app.ui.pay.PayPresenter;
import app.ui.pay.PayView;
import app.ui.callback.ResultCallback;
import app.ui.mvp.BasePresenter;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.ui.base.BaseDialog;
import app.ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户充值
 */
public class RechargeActivity extends BaseActivity implements PayView {

    @BindView(R.id.money_et)
    public EditText money_et;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.tips_tv)
    public TextView tips_tv;

    /**
     * The currently selected payment layout; its tag, wx or zfb, decides the payment channel in
     * the binding.
     */
    public View selectedView;
    /**
     * Recharge kind read from the intent extra target, defaulting to 2; it is passed to
     * PayPresenter.pay unchanged.
     */
    public Integer target;
    /**
     * Created in initView and used by every PayView callback, so those callbacks need initView to
     * have run first.
     */
    public BaseDialog loadingDialog2;
    // 支付成功后是否以结果码 10086 返回上一页
    public boolean backAfterPay;

    /**
     * Order number pulled from the latest Alipay order string and used to cancel that order when
     * the payer backs out.
     */
    public String outTradeNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        loadingDialog2 = new LoadingDialog(this);
        // The layout must hold a view tagged wx, since onSelectedType below calls setSelected on
        // it; this makes WeChat the initial choice.
        selectedView = rootView.findViewWithTag("wx");
        this.target = getIntent().getIntExtra("target", 2);
        // Values 2, 4 and 3 set their own title and tips; any other value leaves the layout's
        // texts unchanged.
        switch (target) {
            case 2:
                title_tv.setText("金额充值");
                tips_tv.setText("充值提示：\n" +
                                "1、充值金额提现将收取一定的手续费，请适当充值。\n" +
                                "2、24小时内到账。");
                break;
            case 4:
                title_tv.setText("会员充值");
                tips_tv.setText("");
                break;
            case 3:
                title_tv.setText("保证金充值");
                tips_tv.setText("");
                break;
        }

        String money = getIntent().getStringExtra("money");
        // A preset amount is shown and locked, so the user can only pay that sum.
        if (!TextUtils.isEmpty(money)) {
            money_et.setText(money);
            money_et.setEnabled(false);
        }

        backAfterPay = getIntent().getBooleanExtra("isBack", false);

        // selectedView already equals this view, so onSelectedType deselects and then reselects
        // it, leaving it marked.
        onSelectedType(selectedView);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWxPay(WxPayParam param) {
        ((LoadingDialog) loadingDialog2).cancel();
        String sign = param.getSign();
        String prepayId = param.getPrepayId();
        String nonceStr = param.getNonceStr();
        // Concatenating with an empty string turns the timestamp into the text PayReq expects.
        String timeStamp = "" + param.getTimestamp();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID"; //应用APPID
        request.partnerId = "YOUR_WX_PARTNER_ID";  //商户号
        request.prepayId = prepayId; //预支付交易会话ID
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr; //随机字符串
        request.timeStamp = timeStamp; //时间戳

        //把参数toMap
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", request.appId);
        params.put("partnerid", request.partnerId);
        params.put("prepayid", request.prepayId);
        params.put("package", request.packageValue);
        params.put("noncestr", request.nonceStr);
        params.put("timestamp", request.timeStamp);

        // The sign comes from the server-prepared parameters; sendReq hands the request to the
        // WeChat app, and its outcome returns as a USER_WX_RESULT event.
        request.sign = sign; //签名
        iwxapi.sendReq(request);
    }

    @Override
    public void onSuccess(String object) {
        // Delegates to the no-argument onSuccess, which does nothing.
        onSuccess();
    }

    public void onSuccess() {
    }

    @Override
    public void onAliPay(String aliPayOrder) {
        ((LoadingDialog) loadingDialog2).cancel();
        String tempOut = "";
        // The order number is found in two passes: split the order string on &, keep the last
        // segment containing biz_content, then split that segment on the URL-encoded
        // quote-comma-quote and strip the encoded out_trade_no key prefix. For example, a segment
        // holding ...%22%2C%22out_trade_no%22%3A%22A1%22%2C%22... yields A1. An empty order
        // string, or one without biz_content, leaves outTradeNo at its previous value.
        if (!TextUtils.isEmpty(aliPayOrder)) {
            String[] split = aliPayOrder.split("&");
            for (int i = 0; i < split.length;i++) {
                String str = split[i];
                if (str.contains("biz_content")) {
                    tempOut = str;
                }
            }
            String[] split1 = tempOut.split("%22%2C%22");
            if (split1 != null) {
                for (int i = 0; i < split1.length; i++) {
                    if (split1[i].contains("out_trade_no%22%3A%22")) {
                        outTradeNo = split1[i].replaceAll("out_trade_no%22%3A%22", "");
                    }
                }
            }

        }

        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(Object object) { // 支付结果
                Map map = (Map) object;
                LogUtils.debug("RechargeActivity", map);
                // Success is detected by the map's text containing the msg Success pair; 6001 is
                // Alipay's user-cancel status; any other result is ignored.
                if (map.toString().contains("\"msg\":\"Success\"")) {
                    // 更新个人详细信息
                    EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));

                    ToastUtils.showToast("充值成功！");
                    if (backAfterPay) {
                        setResult(10086);
                        finish();
                    }
                } else if (map.toString().contains("resultStatus=6001")) {
                    // 用户取消支付，撤销订单
                    PayPresenter payPresenter = (PayPresenter) presenter;
                    // Cancelling uses the outTradeNo extracted above, and the reply goes to
                    // CancelOrderObserver.
                    AppUtils.subscribeResult(payPresenter.model.cancelOrder(outTradeNo),
                            new CancelOrderObserver(payPresenter));
                    ToastUtils.showToast("已取消");
                }
            }
        };
        // subscribeOn runs the Alipay call on an IO thread and observeOn delivers its map to
        // resultCallback on the main thread, so the callback can show toasts and finish the
        // activity.
        Observable.create(new AlipayPayObservable(this, aliPayOrder))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MapObserver(resultCallback));
    }

    @Override
    public void onPaid() {

    }

    @Override
    public void onError2(int i, String msg) {
        ((LoadingDialog) loadingDialog2).cancel();
        // Any failure closes the dialog and shows the server message after a failure prefix.
        ToastUtils.showToast("充值失败:" + msg);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onComplete() {
        ((LoadingDialog) loadingDialog2).show();
    }

    /**
     * Keeps at most one payment layout selected: the old one is cleared before the tapped one is
     * marked.
     */
    @OnClick({R.id.wx_layout, R.id.zfb_layout})
    public void onSelectedType(View v) {
        if (this.selectedView != null) {
            this.selectedView.setSelected(false);
        }
        this.selectedView = v;
        this.selectedView.setSelected(true);
    }

    @Override
    public void onEventMsg(EventMsg msg) {
        // The base handler still sees every message before this method checks for USER_WX_RESULT.
        super.onEventMsg(msg);
        if ("USER_WX_RESULT".equals(msg.msg)) {
            BaseResp resp = (BaseResp) msg.object;
            if (resp != null) {
                // 0 is the SDK's success code and -2 its user-cancel code; any other code produces
                // no message.
                if (resp.errCode == 0) {
                    // 更新个人详细信息
                    EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));

                    ToastUtils.showToast("充值成功！");
                    if (backAfterPay) {
                        setResult(10086);
                        finish();
                    }
                } else if (resp.errCode == -2) {
                    ToastUtils.showToast("已取消");
                }
            }

        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new PayPresenter(this);
    }
}
