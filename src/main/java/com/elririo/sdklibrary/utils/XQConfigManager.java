/*
 * Mirrors four settings (the dark action bar flag, app ID, app secret and OAID) between static
 * fields on Constants and the SPUtils singleton. Save methods set the field first and then store
 * the value. String getters read storage only while the cached field is empty. getActionMode
 * rereads storage on every call and overwrites the cached flag.
 */
package com.elririo.sdklibrary.utils;

import android.text.TextUtils;

import com.elririo.sdklibrary.constants.Constants;

/**
 * 配置工具类
 */
public class XQConfigManager {

    /**
     * Gives false when the flag was never saved.
     */
    public static boolean getActionMode() {
        Constants.DARK_MODE = SPUtils.getInstance().getBoolean("xq_dark_action_bar", false);
        return Constants.DARK_MODE;
    }

    public static void saveActionMode(boolean mode) {
        Constants.DARK_MODE = mode;
        SPUtils.getInstance().saveBoolean("xq_dark_action_bar", mode);
    }

    /**
     * Whether this write commits or applies follows SPUtils' current mEditMode.
     */
    public static void saveXQAppID(String appID) {
        Constants.XQAppID = appID;
        SPUtils.getInstance().saveString("xq_app_id", appID);
    }

    public static String getXQAppID() {
        // isEmpty covers both null and ""; a key that was never saved yields null, so the next
        // call reads storage again.
        if (TextUtils.isEmpty(Constants.XQAppID)) {
            Constants.XQAppID = SPUtils.getInstance().getString("xq_app_id");
        }
        return Constants.XQAppID;
    }

    public static void saveXQAppSecret(String appSecret) {
        Constants.XQAppSecret = appSecret;
        SPUtils.getInstance().saveString("xq_app_secret", appSecret);
    }

    public static String getXQAppSecret() {
        if (TextUtils.isEmpty(Constants.XQAppSecret)) {
            Constants.XQAppSecret = SPUtils.getInstance().getString("xq_app_secret");
        }
        return Constants.XQAppSecret;
    }

    public static void saveXQOAID(String OAID) {
        Constants.XQOAID = OAID;
        SPUtils.getInstance().saveString("xq_app_oaid", OAID);
    }

    public static String getXQOAID() {
        if (TextUtils.isEmpty(Constants.XQOAID)) {
            Constants.XQOAID = SPUtils.getInstance().getString("xq_app_oaid");
        }
        return Constants.XQOAID;
    }

}
