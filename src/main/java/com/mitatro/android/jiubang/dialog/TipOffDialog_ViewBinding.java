/*
 * Binds TipOffDialog's six views and holds its three click handlers: close dismisses, add-image
 * opens the picture picker, and submit validates input and starts the upload. Submit requires at
 * least one image and then non-empty text, showing a toast for the first check that fails.
 * Otherwise it shows the loading dialog, reports 0 of n uploaded, and hands the images to
 * AppUtils.requestWithObserver with an observer chosen by dialogMode. Mode 11 uses
 * ReportImageObserver with the group and object details; any other mode uses ReportSubmitObserver
 * with the existing report.
 */
package com.mitatro.android.jiubang.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Report;
import com.sysaro.android.zxlib.view.nine.NineGridImageView;

import f.i.a.a.l.report.ReportSubmitObserver;
import f.i.a.a.l.report.ReportPresenter;
import f.i.a.a.l.report.ReportView;
import f.i.a.a.l.report.ReportImageObserver;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class TipOffDialog_ViewBinding implements Unbinder {
  public TipOffDialog target;

  public View closeView;
  public View addImageView;
  public View submitView;

  public TipOffDialog_ViewBinding(TipOffDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'close'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Dismissing does not clear selectedImages or the typed text.
        target.dismiss();
      }
    });
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addImage_iv, "field 'addImageIv' and method 'addImage'");
    target.addImageIv = Utils.castView(view, R.id.addImage_iv, "field 'addImageIv'", ImageView.class);
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        TipOffDialog dialog = target;
        // The picker is opened from the dialog's activity and capped at 9. Preselecting the
        // current list lets the user adjust the earlier choice instead of starting over.
        PictureSelectionModel imagePicker = AppUtils.configurePictureSelector(dialog.activity, 9);
        imagePicker.selectionMedia(dialog.selectedImages);
        // 188 is the request code the picker result comes back with
        imagePicker.forResult(188);
      }
    });
    target.nineGridImageView = Utils.findRequiredViewAsType(source, R.id.nineGridImageView, "field 'nineGridImageView'", NineGridImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'submit'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        TipOffDialog dialog = target;
        String message;
        // Images are checked before text, so with neither present the toast asks for images.
        if (dialog.selectedImages.size() < 1) {
          message = "请添加证据图片。";
        } else {
          String content = AppUtils.getEditTextValue(dialog.inputEt);
          if (!TextUtils.isEmpty(content)) {
            ((LoadingDialog) dialog.loadingDialog).show();
            if (dialog.dialogMode == 11) {
              ReportPresenter presenter = dialog.presenter;
              List<LocalMedia> images = dialog.selectedImages;
              Integer objectId = dialog.objectId;
              int groupId = dialog.groupId;
              String objectName = dialog.objectName;
              TipOffDialog.DataBean bean = new TipOffDialog.DataBean();
              bean.setContent(content);
              BaseView reportView = presenter.view;
              // Progress goes through the presenter's view and is skipped if it has none. With 3
              // images, the dialog first reads 0/3.
              if (reportView != null) {
                ((ReportView) reportView).showUploadProgress(images.size(), 0);
              }
              AppUtils.requestWithObserver(images, true, presenter.retrofit, new ReportImageObserver(presenter, bean, images, objectName, groupId, objectId));
              // Returning skips the toast below, which runs only when validation failed.
              return;
            }
            // Any dialogMode other than 11, including 12 from the Report constructor, takes this
            // path.
            ReportPresenter presenter = dialog.presenter;
            List<LocalMedia> images = dialog.selectedImages;
            Report report = dialog.report;
            TipOffDialog.DataBean bean = new TipOffDialog.DataBean();
            bean.setContent(content);
            BaseView reportView = presenter.view;
            if (reportView != null) {
              ((ReportView) reportView).showUploadProgress(images.size(), 0);
            }
            AppUtils.requestWithObserver(images, true, presenter.retrofit, new ReportSubmitObserver(presenter, bean, images, report));
            return;
          }
          message = "请填写内容。";
        }
        ToastUtils.showToast(message);
      }
    });
  }

  @Override
  public void unbind() {
    TipOffDialog target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputEt = null;
    target.nineGridImageView = null;
    target.closeIv = null;
    target.addImageIv = null;
    target.submitTv = null;

    // Removing the listeners releases the anonymous handlers, which capture the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
