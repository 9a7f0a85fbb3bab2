/*
 * Binds the feedback form's fields and click handlers to FeedbackActivity. The upload icon opens
 * the same picture selector as a grid tap. A tap on the title or content row focuses its text
 * field and opens the keyboard. Submit validates the form in a fixed order. When every check
 * passes, it shows a progress message through the presenter's view and hands the images to
 * requestWithObserver with a SubmitObserver that carries the title and content. unbind clears the
 * fields and listeners and may run only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.nine.NineGridImageView;

import f.i.a.a.l.submit.SubmitObserver;
import f.i.a.a.l.submit.SubmitPresenter;
import f.i.a.a.l.submit.SubmitView;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    public View viewUploadIv;
    public View viewBack;
    public View viewContentLayout;
    public View viewTitleLayout;
    public View viewSubmitTv;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // One view serves as both the uploadIv field and a click target, so it is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.upload_iv, "field 'uploadIv' and method 'onUpload'");
        target.uploadIv = Utils.castView(view, R.id.upload_iv, "field 'uploadIv'", ImageView.class);
        viewUploadIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the same maximum of 9 and request code 8001 as onItemImageClick, so the
                // result lands in FeedbackActivity.onActivityResult.
                PictureSelectionModel selectionModel = AppUtils.configurePictureSelector(target, 9);
                selectionModel.selectionMedia(target.mediaItems);
                selectionModel.forResult(8001);
            }
        });
        target.nineGridImageView = Utils.findRequiredViewAsType(source, R.id.nineGridImageView, "field 'nineGridImageView'", NineGridImageView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.content_layout, "method 'content_layout'");
        viewContentLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // requestFocus does nothing on a view that cannot take focus, so focusability is
                // set first. A tap anywhere on the row then reaches the field.
                target.etContent.setFocusable(true);
                target.etContent.requestFocus();
                ToastUtils.showSoftInput(target.etContent, target);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_layout, "method 'title_layout'");
        viewTitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.etTitle.setFocusable(true);
                target.etTitle.requestFocus();
                ToastUtils.showSoftInput(target.etTitle, target);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_tv, "method 'submit_tv'");
        viewSubmitTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Validate the form before uploading the screenshots
                boolean valid = false;
                String message;
                // Checks run in this order, and the first one that fails shows its own message and
                // stops. For example, a 21-character title with content and one image fails at the
                // length check. Content of 501 characters falls through to the final else.
                if (AppUtils.isEmptyText(target.etTitle)) {
                    message = "\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a";
                    ToastUtils.showToast(message);
                } else if (AppUtils.isEmptyText(target.etContent)) {
                    message = "\u53cd\u9988\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a";
                    ToastUtils.showToast(message);
                } else if (target.mediaItems.size() < 1) {
                    message = "\u8bf7\u4e0a\u4f20\u76f8\u5173\u622a\u56fe";
                    ToastUtils.showToast(message);
                } else if (AppUtils.getEditTextValue(target.etTitle).length() > 20) {
                    message = "\u6807\u9898\u6700\u591a\u53ea\u80fd\u586b\u519920\u5b57";
                    ToastUtils.showToast(message);
                } else if (AppUtils.getEditTextValue(target.etContent).length() <= 500) {
                    valid = true;
                } else {
                    message = "\u53cd\u9988\u5185\u5bb9\u6700\u591a\u53ea\u80fd\u586b\u5199500\u5b57";
                    ToastUtils.showToast(message);
                }
                if (valid) {
                    // The cast holds because FeedbackActivity.createPresenter returns a
                    // SubmitPresenter.
                    SubmitPresenter presenter = (SubmitPresenter) target.presenter;
                    String title = AppUtils.getEditTextValue(target.etTitle);
                    // Title and content are read before the upload starts, so later edits do not
                    // change what SubmitObserver sends.
                    String content = AppUtils.getEditTextValue(target.etContent);
                    List<LocalMedia> mediaItems = target.mediaItems;
                    BaseView baseView = presenter.view;
                    // With no view attached, no progress message is shown, but the upload still
                    // starts.
                    if (baseView != null) {
                        ((SubmitView) baseView).showMessage("\u56fe\u7247\u4e0a\u4f20\u4e2d...");
                    }
                    // A fresh empty list is created for each submit, so repeated submits do not
                    // share one list.
                    ArrayList list = new ArrayList<>();
                    AppUtils.requestWithObserver(mediaItems, true, presenter.retrofit, new SubmitObserver(presenter, list, title, content));
                }
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etContent = null;
        target.nineGridImageView = null;
        target.uploadIv = null;

        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the released activity.
        viewUploadIv.setOnClickListener(null);
        viewUploadIv = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewContentLayout.setOnClickListener(null);
        viewContentLayout = null;
        viewTitleLayout.setOnClickListener(null);
        viewTitleLayout = null;
        viewSubmitTv.setOnClickListener(null);
        viewSubmitTv = null;

    }
}
