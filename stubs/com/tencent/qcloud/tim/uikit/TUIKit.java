// Stand-in for TUIKit (Tencent IM UIKit): init and login/logout against the in-memory message store of these
// stand-ins, and the logged-in user's blacklist (the IM service's friendship blacklist, kept in memory). It never
// calls the imsdk's native methods (no V2TIMManager.initSDK/login); callbacks arrive on the main looper as they do
// from the real SDK.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TUIKit {
    private static final TUIKitConfigs configs = new TUIKitConfigs();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Context appContext;
    private static String loginUser;
    private static final Map<String, Set<String>> blackLists = new HashMap<>();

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

    /** The logged-in user's blacklist as List<V2TIMUserFullInfo>, in the order the users were added. */
    public static void getBlackList(final IUIKitCallBack callBack) {
        changeBlackList(new ArrayList<String>(), true, callBack);
    }

    public static void addToBlackList(List<String> userIds, IUIKitCallBack callBack) {
        changeBlackList(userIds, true, callBack);
    }

    public static void deleteFromBlackList(List<String> userIds, IUIKitCallBack callBack) {
        changeBlackList(userIds, false, callBack);
    }

    private static void changeBlackList(final List<String> userIds, final boolean add, final IUIKitCallBack callBack) {
        post(() -> {
            if (loginUser == null) {
                callBack.onError("TUIKit", 6014, "not logged in");
                return;
            }
            Set<String> blackList = blackLists.computeIfAbsent(loginUser, user -> new LinkedHashSet<>());
            if (add) blackList.addAll(userIds);
            else blackList.removeAll(userIds);
            callBack.onSuccess(usersInfo(new ArrayList<>(blackList)));
        });
    }

    /** The users' IM profiles as List<V2TIMUserFullInfo>; this store keeps no nickname or avatar, only the id. */
    public static void getUsersInfo(final List<String> userIds, final IUIKitCallBack callBack) {
        post(() -> callBack.onSuccess(usersInfo(userIds)));
    }

    private static List<V2TIMUserFullInfo> usersInfo(List<String> userIds) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String userId : userIds) {
            final TIMUserProfile profile = new TIMUserProfile();
            profile.setIdentifier(userId);
            list.add(new V2TIMUserFullInfo() {
                {
                    setTIMUserProfile(profile);
                }
            });
        }
        return list;
    }
}
