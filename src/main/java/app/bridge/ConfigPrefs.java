/*
 * Lazily creates a shared singleton whose construction opens the app's private SharedPreferences
 * and stores them in the static prefs field. Callers should read prefs only after getInstance has
 * run.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.AppUtils;
import app.util.ToastUtils;

public class ConfigPrefs {

    public volatile static ConfigPrefs instance;
    public static SharedPreferences prefs;

    public static ConfigPrefs getInstance() {
        if (instance == null) {
            //同步锁
            synchronized (ConfigPrefs.class) {
                if (instance == null || prefs == null) {
                    instance = new ConfigPrefs();
                }
            }
        }

        return instance;
    }

    /**
     * When AppUtils.appContext is unset, the current context from ToastUtils is used instead, and
     * it is stored back for later callers; if both are null, getSharedPreferences throws a
     * NullPointerException.
     */
    public ConfigPrefs() {
        if (AppUtils.appContext == null) {
            AppUtils.appContext = ToastUtils.getCurrentContext();
        }

        prefs = AppUtils.appContext.getSharedPreferences("xian_wan_sp_config_table", Context.MODE_PRIVATE);

    }

}
