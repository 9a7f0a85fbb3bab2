/*
 * Holds static, app-wide values: two permission-name arrays, one for storage and one for phone
 * state plus storage, and mutable download and debug settings.
 */
package app.permission;

import android.Manifest;

public class Permissions {
    public static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static String downloadUrl;
    public static String downloadPath;
    public static boolean debugMode = false;
    //读取手机信息需要的权限
    public static final String[] readPermissions = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
}
