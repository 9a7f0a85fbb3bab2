/*
 * A full-width dialog anchored to the bottom of the screen, with three text buttons. A tap is
 * reported as a code to the listener inherited from the base dialog: 1 for scan, 2 for save, 3 for
 * cancel. onClick never closes the dialog itself, so the listener decides whether to dismiss it.
 */
package com.tencent.qcloud.tim.uikit.component.photoview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import app.ui.base.BaseDialog;

public class SelectedDialog extends BaseDialog implements View.OnClickListener {
    public final String TAG = "SelectedDialog";
    public TextView scan;
    public TextView save;
    public TextView cancel;

    public SelectedDialog (Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_popup;
    }

    @Override
    public void initViews ()
    {
        scan = findViewById(R.id.scan);
        save = findViewById(R.id.save);
        cancel = findViewById(R.id.cancel);

        scan.setOnClickListener(this);
        save.setOnClickListener(this);
        cancel.setOnClickListener(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The window attributes are read, their width is widened, and they are written back,
        // because changing the returned params alone does not resize the window.
        getWindow().setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params  = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(params);
    }

    @Override
    public void onClick (View v) {
        // With no listener, taps do nothing and the dialog stays open; only tapping outside it or
        // pressing back cancels it.
        if (v == scan) {
            if (listener != null)
                listener.onButtonClick(this, 1);
        }
        if (v == save) {
            if (listener != null)
                listener.onButtonClick(this, 2);
        }
        if (v == cancel) {
            if (listener != null)
                listener.onButtonClick(this, 3);
        }
    }
}
