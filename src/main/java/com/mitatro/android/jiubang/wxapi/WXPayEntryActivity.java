package com.mitatro.android.jiubang.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.mitatro.android.jiubang.entity.EventMsg;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.util2.AppUtils;

/**
 * WeChat returns the result of a payment here (the SDK requires this class name); it is handed on
 * to the app as EventMsg USER_WX_RESULT, which RechargeActivity reads.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new EventMsg(EventMsg.USER_WX_RESULT, resp));
    }
}
