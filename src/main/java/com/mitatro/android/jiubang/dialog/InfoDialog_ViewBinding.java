/*
 * Binds InfoDialog's close icon, content layout and imageIv text view, and makes the close icon
 * dismiss the dialog through a debounced listener. unbind nulls the three fields through target
 * before clearing target itself, then detaches the listener; a second call finds target null and
 * throws.
 */
package com.mitatro.android.jiubang.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class InfoDialog_ViewBinding implements Unbinder {
    public InfoDialog target;
    public View closeIvView;

    public InfoDialog_ViewBinding(final InfoDialog infoDialog, View view) {
        this.target = infoDialog;
        // The description names both the field and the method, so a missing close_iv fails with a
        // message saying which binding broke.
        View clickView = Utils.findRequiredView(view, R.id.close_iv, "field 'closeIv' and method 'closeIv'");
        infoDialog.closeIv = Utils.castView(clickView, R.id.close_iv, "field 'closeIv'", ImageView.class);
        this.closeIvView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                infoDialog.dismiss();
            }
        });
        infoDialog.contentLayout = Utils.findRequiredViewAsType(view, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        // imageIv must be a TextView in the layout, or this lookup fails.
        infoDialog.imageIv = Utils.findRequiredViewAsType(view, R.id.image_iv, "field 'imageIv'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target.closeIv = null;
            this.target.contentLayout = null;
            this.target.imageIv = null;
            this.target = null;
            this.closeIvView.setOnClickListener(null);
            this.closeIvView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
