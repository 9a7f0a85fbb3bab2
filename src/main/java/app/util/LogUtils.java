/*
 * Writes debug lines that depend on the debug flag, and error lines that never do.
 */
package app.util;

import android.util.Log;

/**
 * Debug logging, off unless {@link #debug} is set.
 */
public class LogUtils {
    public static final String TAG = "jiubang";
    /**
     * This starts as TRUE, so debug output is on until the flag is changed. Null counts as off.
     */
    public static Boolean debug = Boolean.TRUE;

    public static void debug(String tag, Object msg) {
        if (Boolean.TRUE.equals(debug)) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void error(Throwable e) {
        // Errors are logged whatever debug holds.
        Log.e(TAG, String.valueOf(e), e);
    }
}
