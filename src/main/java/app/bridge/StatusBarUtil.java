/*
 * Helpers for a coloured status bar: measuring its height, painting the window's bar with an
 * alpha-scaled colour, pushing a view down by that height, and adding a coloured placeholder of
 * the same height to a container. withAlpha is shared by the window and placeholder paths, and
 * getStatusBarHeight by the padding and placeholder paths.
 */
package app.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Prefers the system dimension resource, then the app's own resources, and falls back to 24dp
     * converted to pixels when neither is found.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int resId2 = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = Resources.getSystem().getDimensionPixelSize(resourceId);
        } else if (resId2 > 0) {
            height = context.getResources().getDimensionPixelSize(resId2);
        } else {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
        }
        return height;
    }

    /**
     * Clears the translucent status flag, enables drawing the bar background and sets the scaled
     * colour. It then ORs two visibility flags into the decor view's current ones, so flags
     * already set are kept.
     */
    public static void applyStatusBarColor(Window window, int color, float alpha) {
        int flags;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(withAlpha(color, alpha));
        flags = window.getDecorView().getSystemUiVisibility();
        flags |= 1024;
        flags |= 256;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Keeps the RGB bits and scales the colour's alpha by the factor, treating a colour whose
     * alpha is zero as fully opaque (255). Example: 0x80FF0000 with 0.5 gives 128 × 0.5 = 64, so
     * the result is 0x40FF0000.
     */
    public static int withAlpha(int color, float alpha) {
        int baseColor = 0x00FFFFFF & color;
        alpha *= ((Color.BLACK & color) == 0) ? 255 : (color >>> 24);
        int alphaBits = (int) alpha << 24;
        return baseColor | alphaBits;
    }

    public static void addStatusBarPadding(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Only a fixed positive height grows; MATCH_PARENT and WRAP_CONTENT are negative and
            // are left as they are.
            if (params.height > 0) {
                params.height += StatusBarUtil.getStatusBarHeight(context);
            }
        }

        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setPadding(left, top + StatusBarUtil.getStatusBarHeight(context), right, bottom);
    }

    public static void addStatusBarView(ViewGroup container, int color, float alpha) {
        int alphaColor = StatusBarUtil.withAlpha(color, alpha);
        // The placeholder is found by the android.R.id.custom id, so repeated calls recolour one
        // view instead of adding more. None is created when the scaled colour is 0, that is fully
        // transparent.
        View statusView = container.findViewById(android.R.id.custom);
        if (statusView == null && alphaColor != 0) {
            statusView = new View(container.getContext());
            statusView.setId(android.R.id.custom);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, StatusBarUtil.getStatusBarHeight(container.getContext()));
            container.addView(statusView, lp);
        }
        if (statusView != null) {
            statusView.setBackgroundColor(alphaColor);
        }
    }
}
