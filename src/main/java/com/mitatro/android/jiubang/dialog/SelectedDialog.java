/*
 * Shows a full-width dialog at the bottom of the screen with three text actions, reported to the
 * inherited listener as 1 for scan, 2 for save and 3 for cancel. Back or a touch outside dismisses
 * it.
 */
package com.mitatro.android.jiubang.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitatro.android.jiubang.R;

import app.ui.base.BaseDialog;

public class SelectedDialog extends BaseDialog{

    @BindView(R.id.scan)
    public TextView scan;

    @BindView(R.id.save)
    public TextView save;
    @BindView(R.id.cancel)
    public TextView cancel;

    public SelectedDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_selected;
    }

    @OnClick({R.id.scan, R.id.save, R.id.cancel})
    public void onClick(View v){
        // Each view is compared by identity, so one code is sent per click. Nothing is sent when
        // no listener is set.
        if (v == scan){
            if (listener != null){
                listener.onButtonClick(this,1);
            }
        }
        if (v == save){
            if (listener != null){
                listener.onButtonClick(this,2);
            }
        }
        if (v == cancel){
            if (listener != null){
                listener.onButtonClick(this,3);
            }
        }

    }

    @Override
    public void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Gravity BOTTOM with a MATCH_PARENT width makes the window span the bottom edge of the
        // screen.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }
}
