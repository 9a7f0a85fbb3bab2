package com.sysaro.android.zxlib.base;

import android.app.Application;

/**
 * Base of the app's Application: keeps the running instance for code that has no Context at hand.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
