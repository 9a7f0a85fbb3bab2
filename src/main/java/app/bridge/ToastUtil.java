/*
 * Shows a short toast on the main thread through a shared Handler, so it can be called from any
 * thread. On Android 11 and later a fresh plain toast is shown each time. On older versions one
 * toast is created with centred 18sp text and then reused with new text.
 */
package app.bridge;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first call below API 30 and kept in this static field; later messages only
     * change its text and duration and show it again.
     */
    public static Toast lastToast;

    public static void showToast(Context context, String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Null or empty messages are dropped without showing anything.
                if (!TextUtils.isEmpty(message)) {
                    boolean isAndroid11Plus = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            ? true
                            : false;
                    if (isAndroid11Plus) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } else {
                        isAndroid11Plus = (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) ? false : true;
                        if (!isAndroid11Plus) {
                            //避免多次弹出提示
                            if (lastToast == null) {
                                lastToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                                // Styles the toast's built-in message TextView, which relies on
                                // getView returning the default toast layout.
                                TextView textView = (TextView) lastToast
                                        .getView()
                                        .findViewById(android.R.id.message);
                                textView.setTextSize(18);
                                lastToast.setGravity(Gravity.CENTER, 0, 0);
                            } else {
                                lastToast.setText(message);
                                lastToast.setDuration(Toast.LENGTH_SHORT);
                            }
                            lastToast.show();
                        }
                    }
                }
            }
        });
    }
}
