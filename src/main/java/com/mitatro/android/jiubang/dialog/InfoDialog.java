/*
 * Info dialog with a close icon, a content area and a text view; the binding's close icon
 * dismisses it.
 */
package com.mitatro.android.jiubang.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;

import app.ui.base.BaseDialog;

public class InfoDialog extends BaseDialog {
    @BindView(R.id.close_iv)
    public ImageView closeIv;
    @BindView(R.id.content_layout)
    public LinearLayout contentLayout;
    @BindView(R.id.image_iv)
    public TextView imageIv;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_info;
    }

    public InfoDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initViews() {
        // Lets a tap outside the dialog cancel it as well as the close icon.
        setCanceledOnTouchOutside(true);
    }
}
