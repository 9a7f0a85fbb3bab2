/*
 * Gathers UI and device helpers, most of them bound to BaseApplication.instance, which must be set
 * before they are called. These cover toasts, typed access to the "zx_sp_data" preferences, dp and
 * sp conversion, network state, popups, the soft keyboard, preview entries and QR code bitmaps.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.sysaro.android.zxlib.base.BaseApplication;
import com.sysaro.android.zxlib.view.preview.enitity.ImageViewInfo;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;

/**
 * Toasts and the app's preference store.
 */
public class ToastUtils {
    public static final String PREFERENCES = "zx_sp_data";

    public static void showToast(CharSequence msg) {
        Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).show();
    }

    public static Object getPreference(Context context, String key, Object defValue) {
        // getAll returns the value with the type it was stored as, so callers cast the result. The
        // default is used only when the key is absent.
        Object value = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defValue;
    }

    public static void putPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        // Boolean, Integer, Long and Float keep their types. Any other value, Double included, is
        // stored as its toString text. A null value stores a null string, which removes the key.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public static void showLongToast(CharSequence msg) {
        Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_LONG).show();
    }

    public static Context getCurrentContext() {
        return BaseApplication.instance;
    }

    public static int dpToPx(float dp) {
        return AppUtils.dpToPx(BaseApplication.instance, dp);
    }

    public static int spToPx(float sp) {
        // The float pixel size is rounded to the nearest whole pixel.
        return Math.round(AppUtils.spToPx(BaseApplication.instance, sp));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both count as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A focusable popup that a tap outside dismisses.
     */
    public static PopupWindow createPopupWindow(Activity activity, View contentView, int width, int height) {
        PopupWindow window = new PopupWindow(contentView, width, height, true);
        // A background is needed for outside touches to reach the popup. Colour 0 is fully
        // transparent, so none is seen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        return window;
    }

    public static void showSoftInput(EditText editText, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Preview entries for the image urls, each starting from the bounds of the tapped view.
     */
    public static ArrayList<ImageViewInfo> buildImageList(List urls, ImageView imageView) {
        Rect bounds = new Rect();
        imageView.getGlobalVisibleRect(bounds);
        ArrayList<ImageViewInfo> list = new ArrayList<>();
        for (Object url : urls) {
            ImageViewInfo info = new ImageViewInfo(String.valueOf(url));
            // Each entry gets its own copy of the bounds, so changing one entry does not move the
            // others. A null url becomes the text "null".
            info.bounds = new Rect(bounds);
            list.add(info);
        }
        return list;
    }

    /** QR code of text, width x height pixels, black on white, with logo (if any) drawn in the centre at a fifth of the width. */
    public static Bitmap createQRCode(String text, Bitmap logo, int width, int height) throws com.google.zxing.WriterException {
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H lets the code recover about 30% damaged modules, so the centred logo can cover
        // part of it and the code still reads. MARGIN 1 keeps a one-module quiet zone.
        hints.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);
        hints.put(com.google.zxing.EncodeHintType.MARGIN, 1);
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The array is row-major, so pixel (x, y) is at y * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // A 500×500 code gives a 100 px logo at left 200 and top 200. A null src rect scales
            // the whole logo into that square.
            int logoSize = width / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            new android.graphics.Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }
}
