/*
 * Gives lazy, process-wide access to the "zx_sp_data" preferences. This is the same file that
 * ToastUtils reads and writes through its PREFERENCES name.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysaro.android.zxlib.base.BaseApplication;

/**
 * The app's shared preferences ("zx_sp_data"), opened once on the application context.
 */
public class PreferenceStore {
    public static PreferenceStore instance;
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("zx_sp_data", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     * BaseApplication.instance must already be set by the first call, or the constructor gets a
     * null context.
     */
    public static synchronized PreferenceStore getInstance() {
        if (instance == null) instance = new PreferenceStore(BaseApplication.instance);
        return instance;
    }
}
