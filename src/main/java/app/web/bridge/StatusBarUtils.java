/*
 * Static helpers for drawing content behind the status bar. They look up the bar's height, give
 * the window a status bar color with a chosen opacity and extend the layout under it. Callers then
 * either pad a view or add a bar-height colored view to a container. withAlpha is shared by both
 * coloring paths and scales a color's alpha by a 0 to 1 factor.
 */
package app.web.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

// 兼容模式的沉浸式状态栏
public class StatusBarUtils {

    // 获取系统状态栏高度
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimension, which sends control to
        // the fallback.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) return context.getResources().getDimensionPixelSize(resId);
        float dp = 24; // 取不到系统资源时按 24dp 计算
        // The fallback is converted with the system display metrics, for example 24dp at density
        // 3.0 gives 72 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, android.content.res.Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 设置状态栏颜色，并让内容延伸到状态栏下方
     * @param window        当前窗口
     * @param baseColor     原始颜色 0xAARRGGBB
     * @param alpha         透明度 0~1.0 (0=透明, 1=原色)
     */
    public static void applyTransparentStatusBar(Window window, int baseColor, float alpha) {
        // 清除半透明状态栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 确保状态栏绘制
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 计算带透明度的颜色
        int color = withAlpha(baseColor, alpha);
        window.setStatusBarColor(color);

        // 布局延伸到状态栏下方
        int visibility = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // LAYOUT_STABLE keeps the reported insets unchanged when system bars show or hide.
        visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(visibility);
    }

    public static int withAlpha(int baseColor, float alpha) {
        // A color whose alpha byte is 0 is treated as fully opaque before scaling, so 0x00336699
        // with alpha 0.5 gives 0x7F (127), while 0x80336699 with 0.5 gives 64.
        int a = (int) (((baseColor & 0xFF000000) == 0 ? 0xFF : (baseColor >>> 24)) * alpha);
        return (a << 24) | (baseColor & 0x00FFFFFF);
    }

    /** 为视图顶部添加状态栏高度的 padding（用于已经占满屏的内容）。
     * 会调整传入 View 的 height（若已设置）和 paddingTop，谨慎调用防重复。
     */
    public static void applyStatusBarPadding(Context context, View target) {
        int statusHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        // Only a fixed positive height is grown; MATCH_PARENT and WRAP_CONTENT are negative and
        // are left alone. Each call adds the bar height again to both height and padding.
        if (lp != null && lp.height > 0) {
            lp.height += statusHeight;
        }
        int paddingTop = target.getPaddingTop();
        target.setPadding(target.getPaddingLeft(), paddingTop + statusHeight, target.getPaddingRight(), target.getPaddingBottom());
    }

    /**
     * 在指定的 ViewGroup（如 Toolbar 容器）中放置一个与状态栏同高的背景占位 View。
     * 可在重复调用中复用（根据 id 判定）。
     */
    public static void setStatusBarBackground(ViewGroup container, int baseColor, float alpha) {
        int color = withAlpha(baseColor, alpha);
        // The placeholder is found by the android.R.id.custom id, so repeated calls recolor the
        // same view. A color equal to Color.TRANSPARENT (0) never creates one but still recolors
        // an existing one.
        View bar = container.findViewById(android.R.id.custom);
        if (bar == null && color != Color.TRANSPARENT) {
            bar = new View(container.getContext());
            bar.setId(android.R.id.custom);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(container.getContext()));
            container.addView(bar, lp);
        }
        if (bar != null) {
            bar.setBackgroundColor(color);
        }
    }
}
