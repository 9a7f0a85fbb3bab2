package com.sysaro.android.zxlib.utils;

import android.content.res.Resources;

/**
 * Unit conversion on the device's display metrics.
 */
public class DisplayUtils {

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
