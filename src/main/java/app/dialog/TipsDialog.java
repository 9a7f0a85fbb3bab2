/*
 * Serves as a base confirm dialog inflated from dialog_tips. It has a title, a content text,
 * cancel and submit buttons, and a "no tips" row holding a SmoothCheckBox. Taps on the cancel and
 * submit texts go to an optional TipsListener as actions 1 and 2. The dialog never dismisses
 * itself here, so the listener or a subclass such as BindWechatDialog decides when to close.
 * Subclasses set text through the public fields and override onClick, calling super to keep the
 * listener report.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.checkbox.SmoothCheckBox;

public class TipsDialog extends Dialog implements View.OnClickListener, SmoothCheckBox.OnCheckedChangeListener {
    public TextView titleTv;
    public TextView contentTv;
    public LinearLayout cancelLayout;
    public LinearLayout submitLayout;
    public TextView cancelTv;
    public TextView submitTv;
    /** The submit button under the name some callers use. */
    public TextView confirmTv;
    public LinearLayout noTipsLayout;
    public SmoothCheckBox checkBox;
    /** titleTv, contentTv and submitTv under the names some callers use. */
    public TextView titleView;
    public TextView contentView;
    public TextView submitView;

    /**
     * Optional; while it is null, cancel and submit taps do nothing.
     */
    public TipsListener listener;

    public interface TipsListener {
        void onAction(int action);
    }

    public TipsDialog(Context context) {
        super(context, R.style.mDialog);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, null, false);
        this.titleTv = inflate.findViewById(R.id.title_tv);
        this.contentTv = inflate.findViewById(R.id.content_tv);
        this.cancelLayout = inflate.findViewById(R.id.cancel);
        this.submitLayout = inflate.findViewById(R.id.submit);
        this.cancelTv = inflate.findViewById(R.id.cancel_tv);
        this.submitTv = inflate.findViewById(R.id.submit_tv);
        // These aliases reference the same view objects, so text set through either name changes
        // the same widget.
        this.confirmTv = submitTv;
        this.titleView = titleTv;
        this.contentView = contentTv;
        this.submitView = submitTv;
        this.noTipsLayout = inflate.findViewById(R.id.notips);
        this.checkBox = inflate.findViewById(R.id.checkbox);
        setContentView(inflate);
        setCancelable(true);
        // The back key can cancel the dialog, but an outside tap cannot.
        setCanceledOnTouchOutside(false);

        cancelTv.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Does not call super, so the text goes to the layout's own title view rather than the
        // window title.
        this.titleTv.setText(title);
    }

    /**
     * @param button     1-cancelLayout 2-submitLayout 3-noTipsLayout
     */
    public void setButtonVisibility(int button, int visibility) {
        // Any other button number is ignored. The visibility value goes straight to setVisibility,
        // so callers pass View.VISIBLE, INVISIBLE or GONE; for example, (3, View.GONE) hides the
        // no-tips row.
        if (1 == button) {
            cancelLayout.setVisibility(visibility);
        } else if (2 == button) {
            submitLayout.setVisibility(visibility);
        } else if (3 == button) {
            noTipsLayout.setVisibility(visibility);
        } else {
            return;
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel reports 1 and submit reports 2, the same numbers setButtonVisibility uses for
        // their layouts.
        if (v == cancelTv) {
            if (listener == null) {
                return;
            }
            listener.onAction(1);
        } else if (v == submitTv) {
            if (listener == null) {
                return;
            }
            listener.onAction(2);
        } else {
            return;
        }

    }
}
