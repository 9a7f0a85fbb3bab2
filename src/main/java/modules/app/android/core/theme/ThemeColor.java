package modules.app.android.core.theme;

import app.util2.AppUtils;

/**
 * The app's theme colour (colorPrimaryDark).
 */
public class ThemeColor {

    public static int getThemeColor() {
        return AppUtils.getPrimaryDarkColor();
    }
}
