package app.web.bridge;

import android.content.SharedPreferences;

/**
 * 单例模式
 * */
public class PrefsHolder {
    public SharedPreferences prefs;

    public static volatile PrefsHolder instance;

    public PrefsHolder() {
        throw new NullPointerException();
    }

    public static PrefsHolder getInstance(){
        PrefsHolder p = instance;
        if (p == null) {
            synchronized (PrefsHolder.class) {
                p = instance;
                if (p == null) {
                    throw new NullPointerException();
                }
            }
        }
        return p;
    }
}
