package modules.common.main.core.util;

import android.os.Handler;
import android.os.Looper;

/** App-wide holder of the main thread's handler. */
public class Global {
    public static final Global INSTANCE = new Global();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static Global getInstance() {
        return INSTANCE;
    }
}
