/*
 * Holds one app-wide integer constant, a request code of zero.
 */
package app.common;

/**
 * App配置常量
 */
public final class AppConstants {

    public static final Integer REQUEST_CODE = 0;
}
