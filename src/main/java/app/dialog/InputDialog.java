/*
 * Builds a dialog from dialog_input with a title, a tips line, a text field and close and confirm
 * views. Taps are reported to an optional InputListener as ACTION_CLOSE or ACTION_CONFIRM. The
 * dialog neither reads the text nor dismisses itself, so the listener must do both, using inputEt.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mitatro.android.jiubang.R;

public class InputDialog extends Dialog implements View.OnClickListener {

    public TextView titleTv;
    public TextView tipsTv;
    public EditText inputEt;
    /** inputEt under the name some callers use. */
    public EditText inputEdit;
    public View closeIv;
    public TextView confirmTv;

    /**
     * May stay null; taps on close or confirm are then ignored and the dialog stays open.
     */
    public InputListener listener;

    public interface InputListener {
        int ACTION_CONFIRM = 1;
        int ACTION_CLOSE = 2;

        void onAction(int action);
    }

    public InputDialog(Context context) {
        super(context, R.style.mDialog);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input, null, false);
        this.titleTv = inflate.findViewById(R.id.title_tv);
        this.tipsTv = inflate.findViewById(R.id.tips_tv);
        this.inputEt = inflate.findViewById(R.id.input_et);
        this.inputEdit = inputEt;
        this.confirmTv = inflate.findViewById(R.id.confirm_tv);
        this.closeIv = inflate.findViewById(R.id.close_iv);

        this.closeIv.setOnClickListener(this);
        this.confirmTv.setOnClickListener(this);

        setContentView(inflate);
        setCancelable(true);
        // The back key can cancel the dialog, but a tap outside it cannot.
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void onClick(View v) {
        // Only the two views registered in the constructor are matched; any other view passed in
        // does nothing.
        if (v == closeIv) {
            if (listener == null) {
                return;
            }
            listener.onAction(InputListener.ACTION_CLOSE);
        } else if(v == confirmTv) {
            if (listener == null) {
                return;
            }
            listener.onAction(InputListener.ACTION_CONFIRM);
        }
    }
}
