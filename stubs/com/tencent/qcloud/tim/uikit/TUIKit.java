// Stand-in for TUIKit (Tencent IM UIKit): init and login/logout against the in-memory message store of these
// stand-ins. It never calls the imsdk's native methods (no V2TIMManager.initSDK/login); callbacks arrive on the
// main looper as they do from the real SDK.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {
    private static final TUIKitConfigs configs = new TUIKitConfigs();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Context appContext;
    private static String loginUser;

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        appContext = context.getApplicationContext();
        if (configs != TUIKit.configs && configs != null) {
            TUIKit.configs.setSdkConfig(configs.getSdkConfig()).setCustomFaceConfig(configs.getCustomFaceConfig())
                    .setGeneralConfig(configs.getGeneralConfig());
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The user logged in through {@link #login}, or null. */
    public static String getLoginUser() {
        return loginUser;
    }

    public static void login(final String userId, final String userSig, final IUIKitCallBack callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                if (appContext == null) {
                    callBack.onError("TUIKit", 6013, "sdk not initialized");
                } else if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
                    callBack.onError("TUIKit", 6017, "invalid user id or user sig");
                } else {
                    loginUser = userId;
                    callBack.onSuccess(null);
                }
            }
        });
    }

    public static void logout(final IUIKitCallBack callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                loginUser = null;
                if (callBack != null) callBack.onSuccess(null);
            }
        });
    }

    /** Runs the task on the main looper, as the SDK delivers its results. */
    public static void post(Runnable task) {
        mainHandler.post(task);
    }
}
