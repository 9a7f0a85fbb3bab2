/*
 * Wires ImageTextDialog's views. The close icon and submit text do not dismiss anything
 * themselves; they report the dialog to its listener with button code 1 for close and 2 for
 * submit, and do nothing when no listener is set. The add-image icon opens a picture selector
 * allowing up to nine items, preselected with the dialog's current images, for a result tagged
 * with request code 188. unbind clears fields and the three listeners and throws on a second call.
 */
package com.mitatro.android.jiubang.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.nine.NineGridImageView;

import com.luck.picture.lib.PictureSelectionModel;

public class ImageTextDialog_ViewBinding implements Unbinder {
    public ImageTextDialog target;
    public View closeIvView;
    public View addImageIvView;
    public View submitTvView;

    public ImageTextDialog_ViewBinding(final ImageTextDialog imageTextDialog, View view) {
        this.target = imageTextDialog;
        imageTextDialog.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        View clickView = Utils.findRequiredView(view, R.id.close_iv, "field 'closeIv' and method 'close'");
        imageTextDialog.closeIv = Utils.castView(clickView, R.id.close_iv, "field 'closeIv'", ImageView.class);
        this.closeIvView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The listener field comes from the base dialog; closing is left to whoever
                // handles code 1.
                if (imageTextDialog.listener != null) {
                    imageTextDialog.listener.onButtonClick(imageTextDialog, 1);
                }
            }
        });
        imageTextDialog.inputEt = Utils.findRequiredViewAsType(view, R.id.input_et, "field 'inputEt'", EditText.class);
        View clickView2 = Utils.findRequiredView(view, R.id.addImage_iv, "field 'addImageIv' and method 'addImage'");
        imageTextDialog.addImageIv = Utils.castView(clickView2, R.id.addImage_iv, "field 'addImageIv'", ImageView.class);
        this.addImageIvView = clickView2;
        clickView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The selector is started from the dialog's host activity rather than from the
                // dialog.
                PictureSelectionModel selectionModel = AppUtils.configurePictureSelector(imageTextDialog.activity, 9);
                // Passing selectedImages shows the current choice as already picked, so the user
                // edits the set instead of starting over.
                selectionModel.selectionMedia(imageTextDialog.selectedImages);
                selectionModel.forResult(188);
            }
        });
        // The grid is bound after the add-image handler is set, which works because that handler
        // only touches selectedImages.
        imageTextDialog.nineGridImageView = Utils.findRequiredViewAsType(view, R.id.nineGridImageView, "field 'nineGridImageView'", NineGridImageView.class);
        clickView2 = Utils.findRequiredView(view, R.id.submit_tv, "field 'submitTv' and method 'onOk'");
        imageTextDialog.submitTv = Utils.castView(clickView2, R.id.submit_tv, "field 'submitTv'", TextView.class);
        this.submitTvView = clickView2;
        clickView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Only the dialog and code 2 are passed, so the listener reads inputEt and
                // selectedImages from the dialog itself.
                if (imageTextDialog.listener != null) {
                    imageTextDialog.listener.onButtonClick(imageTextDialog, 2);
                }
            }
        });
    }

    @Override
    public void unbind() {
        ImageTextDialog imageTextDialog = this.target;
        if (imageTextDialog != null) {
            this.target = null;
            imageTextDialog.titleTv = null;
            imageTextDialog.inputEt = null;
            imageTextDialog.nineGridImageView = null;
            imageTextDialog.closeIv = null;
            imageTextDialog.addImageIv = null;
            imageTextDialog.submitTv = null;
            this.closeIvView.setOnClickListener(null);
            this.closeIvView = null;
            this.addImageIvView.setOnClickListener(null);
            this.addImageIvView = null;
            this.submitTvView.setOnClickListener(null);
            this.submitTvView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
