/*
 * Shows short, centered toasts from any thread by posting to a Handler on the main looper. A
 * single static Toast is reused, so a new message replaces the previous text instead of queuing
 * another toast.
 */
package app.web.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {

    public static Toast toast = null;
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(final Context context, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Styling with 18sp text and center gravity happens only when the toast is first
                // created; later messages keep that toast and the first caller's context.
                if (toast == null) {
                    toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                    TextView messageTextView = toast.getView().findViewById(android.R.id.message);
                    messageTextView.setTextSize(18);
                    toast.setGravity(Gravity.CENTER,0,0);
                } else {
                    toast.setText(message);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        });
    }
}
