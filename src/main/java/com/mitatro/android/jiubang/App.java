/*
 * Holds the signed-in user in static fields and, at start-up, sets up shared helpers, the WeChat
 * API, TUIKit and the default HTTPS socket factory. setUserUuid and setUserInfo write the value
 * into memory and persist it under a fixed key. onCreate reads both keys back, so a user saved in
 * one run is restored in the next. Because the fields are static, every screen sees whatever the
 * last setter wrote.
 */
package com.mitatro.android.jiubang;

import android.content.IntentFilter;
import android.text.TextUtils;

import app.util2.AppUtils;

import com.google.gson.Gson;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.sysaro.android.zxlib.base.BaseApplication;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import app.common.AppConstants;
import app.util.DbHelper;
import app.util.GlobalHelper;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.velsaza.VelsaZaReceiver;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class App extends BaseApplication {
    public static UserInfo userInfo;
    public static String userUuid;

    public static void setUserUuid(String userUuid) {
        App.userUuid = userUuid;
        // An empty or null uuid is kept in memory but not stored, so the earlier saved value
        // returns on the next start; e.g. after setUserUuid("abc") then setUserUuid(""), onCreate
        // restores "abc".
        if (!TextUtils.isEmpty(userUuid)) {
            ToastUtils.putPreference(App.instance, "SPUserUUID", userUuid);
        }
    }

    public static void setUserInfo(UserInfo userInfo) {
        App.userInfo = userInfo;
        // Null clears only the field; the stored JSON stays, and onCreate restores that user on
        // the next start.
        if (userInfo != null) {
            String json = new Gson().toJson(userInfo);
            ToastUtils.putPreference(App.instance, "SPUserInfo", json);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalHelper.instance = new GlobalHelper(this);
        DbHelper.context = this;
        DbHelper.databaseName = "jiubang.db";

        AppUtils.wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        //将应用的appid注册到微信
        AppUtils.wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
        // 注册微信启动的receiver
        VelsaZaReceiver receiver = new VelsaZaReceiver();

        registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        LogUtils.debug = Boolean.FALSE;

        UserInfo userTmp = null;
        try {
            // Reads the JSON saved by setUserInfo; any parse failure is swallowed and leaves
            // userInfo null, which BaseActivity's login check treats as signed out.
            String json = (String) ToastUtils.getPreference(instance, "SPUserInfo", "");
            if (json != null) {
                userTmp = new Gson().fromJson(json, UserInfo.class);
            }
        } catch (Exception e) {
            // ignore
        }
        userInfo = userTmp;

        userUuid = (String) ToastUtils.getPreference(instance, "SPUserUUID", "");

        //step 1：初始化config配置
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        //设置通用配置
        GeneralConfig generalConfig = new GeneralConfig();
        configs.setGeneralConfig(generalConfig);


        //step 2：现在可以初始化TUIKit了
        TUIKit.init(this, AppConstants.REQUEST_CODE, configs);
        try {
            //用于创建 TrustManager 的对象
            TrustManager[] tm = null;
            //TLS：安全传输层协议,TLS是SSL 3.0的升级版
            SSLContext sslContext = SSLContext.getInstance("TLS");
            //init初始化这个 SSLContext 对象
            sslContext.init(null, tm, new SecureRandom());
            // Replaces the socket factory used by every later HttpsURLConnection in the process;
            // if building the context throws, the exception is ignored and the platform default
            // stays.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
        }


    }

}
