/*
 * Reads and writes the backend's base URL and environment in the app preferences, under the keys
 * below.
 */
package modules.app.android.core.util;

import com.sysaro.android.zxlib.base.BaseApplication;

import app.util.ToastUtils;
import modules.app.android.core.Environment;

/**
 * The backend's base URL and environment, kept in the preferences (ConsoleActivity's "host" command).
 */
public class ServerConfig {
    public static final String DEFAULT_BASE_URL = "http://gateway.example/";
    public static final String KEY_BASE_URL = "SPBaseUrl";
    public static final String KEY_ENVIRONMENT = "SPEnvironment";

    public static String getBaseUrl() {
        // Before the application instance exists no preference can be read, so the built-in
        // default is returned. Afterwards the default still applies when no URL was stored.
        if (BaseApplication.instance == null) return DEFAULT_BASE_URL;
        return (String) ToastUtils.getPreference(BaseApplication.instance, KEY_BASE_URL, DEFAULT_BASE_URL);
    }

    public static void setBaseUrl(String baseUrl) {
        ToastUtils.putPreference(BaseApplication.instance, KEY_BASE_URL, baseUrl);
    }

    public static void setEnvironment(Environment environment) {
        // The enum is stored by its name(), not by its ordinal.
        ToastUtils.putPreference(BaseApplication.instance, KEY_ENVIRONMENT, environment.name());
    }
}
