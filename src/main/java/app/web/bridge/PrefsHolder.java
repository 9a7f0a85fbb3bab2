/*
 * Lazily creates one shared SharedPreferences handle for a private preferences file. It uses
 * double-checked locking on a volatile instance, so concurrent first callers build only one
 * holder.
 */
package app.web.bridge;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 单例模式
 * */
public class PrefsHolder {
    public SharedPreferences prefs;

    public static volatile PrefsHolder instance;

    public PrefsHolder() {
        // The context comes from app.util.ToastUtils.getCurrentContext at the moment of the first
        // getInstance call.
        prefs = app.util.ToastUtils.getCurrentContext().getSharedPreferences("xiqu_sp_config_table", Context.MODE_PRIVATE);
    }

    public static PrefsHolder getInstance(){
        PrefsHolder p = instance;
        if (p == null) {
            synchronized (PrefsHolder.class) {
                p = instance;
                if (p == null) {
                    instance = p = new PrefsHolder();
                }
            }
        }
        return p;
    }
}
