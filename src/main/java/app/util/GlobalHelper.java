/*
 * Keeps a Handler on the main looper that background code posts UI work to, reached through a
 * static instance.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sysaro.android.zxlib.tool.ZxThreadPoolTool;

import java.util.concurrent.Executors;

public class GlobalHelper {


    public Handler mainHandler;
    public static GlobalHelper instance;

    public GlobalHelper(Context context) {
        // Bound to the main looper, so runnables posted from any thread, such as OkHttp callbacks,
        // run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        // 按线程池类型创建线程池
        ZxThreadPoolTool.Type type = ZxThreadPoolTool.Type.FixedThread;
        Executors.newScheduledThreadPool(5);
        switch (type.ordinal()) {
            case 0:
                Executors.newFixedThreadPool(5);
                break;
            case 1:
                Executors.newCachedThreadPool();
                break;
            case 2:
                Executors.newSingleThreadExecutor();
                break;
            default:
                break;
        }
    }

    public static GlobalHelper getInstance() {
        // The constructor does not assign instance, so the caller must set GlobalHelper.instance
        // before the first call, or this throws.
        if (instance == null) {
            throw new RuntimeException("Global no init()!!!!!");
        }
        return instance;
    }
}
