/*
 * Shows a dialog with a text message, using BaseDialog's layout and lifecycle. The message view is
 * found in initViews, and the setters write to it. One of them sets the text on the activity's UI
 * thread.
 */
package app.ui.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mitatro.android.jiubang.R;

import app.ui.base.BaseDialog;

/**
 * A busy indicator with a message, shown while a request runs.
 */
public class LoadingDialog extends BaseDialog {
    public TextView messageTv;

    public LoadingDialog(Activity activity) {
        super(activity);
    }

    public LoadingDialog(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initViews() {
        // messageTv stays null until this has run, so setMessage must not be called before the
        // content view is built.
        messageTv = d_contentView.findViewById(R.id.loading_message);
    }

    public void setMessage(CharSequence message) {
        messageTv.setText(message);
    }

    /** For callers off the main thread. */
    public void setMessageInUI(final CharSequence message) {
        // The text is posted to the UI thread because views may only be changed there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setMessage(message);
            }
        });
    }

    public void showMessage(CharSequence message) {
        // The text is set before show, so the dialog never appears with the previous message.
        setMessage(message);
        show();
    }
}
