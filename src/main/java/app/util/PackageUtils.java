package app.util;

import app.util2.AppUtils;

/**
 * Package-name helpers.
 */
public class PackageUtils {

    /**
     * A null or blank package name cannot be looked up in the PackageManager.
     */
    public static boolean isExcluded(String packageName) {
        return AppUtils.isBlank(packageName);
    }
}
