package com.elririo.sdklibrary.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.File;

import app.util.LogUtils;
import app.util2.AppUtils;

/**
 * 工具类
 */
public class Utils {

    public static final String TAG = "Utils";
    /**
     * Set by init. Every accessor below dereferences it, so init must run before any of them, and
     * before SPUtils.getInstance.
     */
    @SuppressLint("StaticFieldLeak")
    public static Application application;

    /**
     * Static members only; creating an instance always throws.
     */
    public Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param app 应用
     */
    public static void init(Application app) {
        application = app;
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        return application.getApplicationContext();
    }

    /**
     * 判读是否是debug模式
     *
     * @return true 调试模式 false 正式模式
     */
    public static boolean isAppDebug() {
        // isSpace treats null as blank, so a missing package name gives false.
        if (isSpace(application.getPackageName())) {
            return false;
        }

        try {
            ApplicationInfo ai = application.getPackageManager().getApplicationInfo(application.getPackageName(), 0);
            // True only when the installed app's FLAG_DEBUGGABLE bit is set. A failed lookup also
            // ends in false.
            return ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 检查null
     *
     * @param reference reference
     * @param <T>       T
     * @return T
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * 检查Not Empty
     *
     * @param string       字符串
     * @param errorMessage errorMessage
     */
    public static void checkNotEmpty(String string, String errorMessage) {
        // TextUtils.isEmpty treats null and "" as empty. Whitespace-only strings pass.
        if (TextUtils.isEmpty(string)) {
            throwException(errorMessage);
        }
    }

    /**
     * 检查null
     *
     * @param object       对象
     * @param errorMessage errorMessage
     */
    public static void checkNotNull(Object object, String errorMessage) {
        if (object == null) {
            throwException(errorMessage);
        }
    }

    /**
     * 排掉null后得到的字符串
     *
     * @param string string
     * @return string
     */
    public static String getNotNull(String string) {
        return string == null ? "" : string;
    }

    /**
     * 排掉null，然后和默认值取其一
     *
     * @param string       string
     * @param defaultValue defaultValue
     * @return string
     */
    public static String getNotNullDefault(String string, String defaultValue) {
        return string == null ? defaultValue : string;
    }

    /**
     * 抛出异常
     *
     * @param errorMessage errorMessage
     */
    public static void throwException(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }

    /**
     * 获取Activity
     *
     * @param view 视图
     * @return 视图所在的Activity
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // A view's context may be a wrapper, such as a ContextThemeWrapper, around the Activity.
        // The loop unwraps base contexts until it finds an Activity, and fails at the first
        // context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("View " + view + " is not attached to an Activity");
    }

    /**
     * 获取color
     *
     * @param colorId 颜色资源id
     * @return 颜色值
     */
    public static int getColor(int colorId) {
        // The theme-aware overload exists from API 23; older versions fall back to the
        // single-argument call.
        if (Build.VERSION.SDK_INT >= 23) {
            return application.getResources().getColor(colorId, application.getTheme());
        } else {
            return application.getResources().getColor(colorId);
        }
    }

    /**
     * 判断一些字符串是否为{@code null}或全为空白字符.
     * <p>
     * <pre>
     * isSpace(null) = true;
     * isSpace("") = true;
     * isSpace("  ") = true;
     * isSpace("a") = false;
     * isSpace("a ") = false;
     * isSpace(" a") = false;
     * isSpace("a b") = false;
     * </pre>
     * <p>
     *
     * @param s 字符串
     * @return true: 为null或全为空白字符 <br>
     * false: 其他
     */
    public static boolean isSpace(final String s) {
        return (s == null || s.trim().length() == 0);
    }

    /**
     * 获取String字符串
     *
     * @param contentId 字符串资源id
     * @return 字符串
     */
    public static String getString(int contentId) {
        return application.getResources().getString(contentId);
    }

    /**
     * 天数差
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return 相差天数
     */
    public static int daysBetween(long start, long end) {
        // Integer division truncates. For example, 259,200,000 ms gives 3, while 259,199,999 ms
        // gives 2. If end is before start, the count is negative. The divisor 86,400,000 fits in
        // an int.
        Long days = ((end - start) / (1000 * 60 * 60 * 24));
        // A quotient outside int range makes parseInt throw NumberFormatException.
        return Integer.parseInt(String.valueOf(days));
    }

    /**
     * 删除应用目录下超过3天的文件
     *
     * @param mContext 上下文
     */
    public static void delete(Context mContext) {
        Log.d(TAG, "delete: ");
        String appPath = AppUtils.getAppPath(mContext);
        File file = new File(appPath);
        // Only the direct children of the app directory are checked. Subdirectories and their
        // contents are never touched.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    File mFile = files[i];
                    Log.d(TAG, "delete: " + mFile.getPath() + mFile.getName() + "   lastModified " + mFile.lastModified());
                    if (mFile.isFile()) {
                        if (mFile.exists()) {
                            // A file is removed once at least 3 whole days have passed since it
                            // was last modified. A timestamp in the future gives a negative count,
                            // so that file is kept.
                            if (daysBetween(mFile.lastModified(), System.currentTimeMillis()) >= 3) {
                                LogUtils.debug("delete", mFile.getName() + "删除成功");
                                mFile.delete(); // 删除该文件。
                            }
                        }
                    }
                }
            }
        }
    }

}
