/*
 * Renders one task step as a card whose sections depend on the step's type: link (1), QR-code
 * image (2), explanatory image (3), text (5), image upload (6) and text input (7). refresh hides
 * the optional sections and then shows and wires the ones for the current type. setSign calls
 * refresh again; setInputContent does not, so a refresh is needed before new input content shows.
 * Most actions check signed and toast a sign-up-first message otherwise. Image actions pass the
 * step content and imageDir to AppUtils.requestWithCallback, and the preview screen reaches back
 * through showSaveDialog to DialogOptionHandler.
 */
package app.taskstep;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.dialog.SelectedDialog;
import com.mitatro.android.jiubang.entity.TaskStep;
import com.mitatro.android.jiubang.view.TaskStepView;
import com.sysaro.android.zxlib.entity.Result;
import com.sysaro.android.zxlib.view.preview.PreviewBuilder;
import com.sysaro.android.zxlib.view.preview.ui.PreviewActivity;

import app.ui.callback.ResultCallback;

import app.util.StorageUtils;
import app.util.ToastUtils;

import com.sysaro.android.zxlib.view.preview.enitity.ImageViewInfo;
import com.sysaro.android.zxlib.view.preview.enitity.IPreviewInfo;
import lib.widget.preview.listener.PreviewActionListener;
import com.sysaro.android.zxlib.view.preview.PreviewCache;

import java.io.File;
import java.util.ArrayList;

public class TaskStepView2 extends ConstraintLayout {

    public ImageView imageView;
    public ImageView image2View;
    public TextView saveText;
    public LinearLayout uploadLayout;
    public TextView tipsText;
    public TextView titleText;
    public TextView numText;
    public EditText inputEdit;
    public TextView contentText;
    public TextView copyText;
    public LinearLayout linkLayout;
    public TextView linkOpenText;
    public TextView linkCopyText;
    public LinearLayout scanLayout;
    public TextView scanScanText;
    public TextView scanSaveText;
    /**
     * refresh shows image1Layout when loading the step image into imageView, and image2Layout when
     * loading inputContent into image2View.
     */
    public ViewGroup image1Layout;
    public ViewGroup image2Layout;
    public TextView maskingText;
    public TextView imageLabelText;

    public TaskStep taskStep;

    /**
     * It declares no methods. A listener set here must also be a TaskStepView.ButtonClickHandler,
     * because the upload step casts it to that type to call onButtonClick(1).
     */
    public interface OnButtonClickListener {

    }

    public OnButtonClickListener buttonClickListener;
    /**
     * For type 6, holds the uploaded image source that is loaded into image2View and returned by
     * getInputText. For type 7, it is the text put into inputEdit on each refresh.
     */
    public String inputContent;

    /**
     * Re-rendering makes the masking overlay and the input's focusability follow the new flag.
     * Click handlers read signed when clicked, so they need no rebinding.
     */
    public void setSign(boolean signed) {
        this.signed = signed;
        refresh();
    }

    /**
     * Starts false, so every gated action only toasts until setSign(true) is called.
     */
    public boolean signed = false;

    /**
     * Computed once per instance and passed as the directory argument to each
     * AppUtils.requestWithCallback call made from this view and from DialogOptionHandler.
     */
    public final String imageDir = StorageUtils.getSdcardPath() + "images" + File.separator;

    /**
     * The layout is inflated with this view as its attached root, and then each child is bound.
     * refresh runs last because it uses all of those references.
     */
    public TaskStepView2(Context context, TaskStep taskStep) {
        super(context);
        this.taskStep = taskStep;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_task_step_view, this, true);
        imageView = findViewById(R.id.image_iv);
        image2View = findViewById(R.id.image2_iv);
        saveText = findViewById(R.id.save_tv);
        uploadLayout = findViewById(R.id.upload_layout);
        tipsText = findViewById(R.id.tips_tv);
        titleText = findViewById(R.id.title_tv);
        numText = findViewById(R.id.num_tv);
        inputEdit = findViewById(R.id.et_input);
        contentText = findViewById(R.id.content_tv);
        linkLayout = findViewById(R.id.link_layout);
        linkOpenText = findViewById(R.id.link_open_tv);
        linkCopyText = findViewById(R.id.link_copy_tv);
        scanLayout = findViewById(R.id.scan_layout);
        scanScanText = findViewById(R.id.scan_scan_tv);
        scanSaveText = findViewById(R.id.scan_save_tv);
        image1Layout = findViewById(R.id.image1_layout);
        image2Layout = findViewById(R.id.image2_layout);
        copyText = findViewById(R.id.copy_tv);
        maskingText = findViewById(R.id.masking_tv);
        imageLabelText = findViewById(R.id.image_label_tv);
        refresh();
    }

    public TaskStep getStep() {
        return taskStep;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    /**
     * It is static so that preview callbacks, which hold only the view, can open the dialog on the
     * preview Activity. The handler keeps the view for imageDir and the URL for both options.
     */
    public static void showSaveDialog(TaskStepView2 view, Activity activity, String imageUrl) {
        SelectedDialog selectedDialog = new SelectedDialog(activity);
        selectedDialog.listener = new DialogOptionHandler(view, imageUrl);
        selectedDialog.show();

    }

    @SuppressLint("CheckResult")
    public void refresh() {
        // Without a step there is nothing to draw, and the views keep the state the layout gave
        // them.
        if (taskStep == null) {
            return;
        }
        titleText.setText(taskStep.getTitle());
        // sort is zero-based, so a step with sort 0 is shown as number 1.
        numText.setText("" + (taskStep.getSort() + 1));
        // These sections are hidden first, so each case only turns on its own. copyText, tipsText
        // and inputEdit are not reset here.
        linkLayout.setVisibility(GONE);
        image1Layout.setVisibility(GONE);
        image2Layout.setVisibility(GONE);
        contentText.setVisibility(GONE);
        scanLayout.setVisibility(GONE);
        uploadLayout.setVisibility(GONE);
        maskingText.setVisibility(GONE);
        imageLabelText.setVisibility(GONE);
        // A type with no case, such as 4, shows only the title and number.
        switch (taskStep.getType()) {
            case 1: {//链接
                contentText.setVisibility(GONE);
                // The visible actions for a link step are the open and copy buttons inside
                // linkLayout.
                linkLayout.setVisibility(VISIBLE);
                // The URLSpan runs from 0 to the content length, so the whole string is rendered
                // as one link to itself.
                SpannableString spannableString = new SpannableString(taskStep.getContent());
                spannableString.setSpan(
                        new URLSpan(taskStep.getContent()),
                        0,
                        taskStep.getContent().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                contentText.setText(spannableString);
                contentText.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (signed) {
                                    AppUtils.openUrl(getContext(), taskStep.getContent());
                                } else {
                                    ToastUtils.showToast("请先报名哦~");
                                }
                            }
                        }
                );
                linkOpenText.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (signed) {
                                    AppUtils.openUrl(getContext(), taskStep.getContent());
                                } else {
                                    ToastUtils.showToast("请先报名哦~");
                                }
                            }
                        }
                );
                linkCopyText.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (signed) {
                                    AppUtils.copyToClipboard(getContext(), taskStep.getContent());
                                    ToastUtils.showToast("已复制至剪贴板");
                                } else {
                                    ToastUtils.showToast("请先报名哦~");
                                }
                            }
                        }
                );
            }
            break;
            case 2: {//二维码
                // The QR step shows the image with scan and save buttons. The masking overlay
                // covers the code until the user signs up.
                scanLayout.setVisibility(VISIBLE);
                image1Layout.setVisibility(VISIBLE);
                if (maskingText != null) {
                    maskingText.setVisibility(signed ? GONE : VISIBLE);
                }
                // The step content is the image URL, and it is loaded straight into imageView.
                Glide
                        .with(getContext())
                        .load(taskStep.getContent())
                        .into(imageView);
                // Scan works in two stages. The image URL and imageDir go to requestWithCallback;
                // on success its string data goes to requestAsync, and SaveResultCallback opens or
                // copies the recognized text. On failure the Result message is toasted.
                scanScanText.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (signed) {
                                    AppUtils.requestWithCallback(
                                            taskStep.getContent(),
                                            imageDir,
                                            new ResultCallback() {
                                                @Override
                                                public void onResult(Object data) {
                                                    Result result = (Result) data;
                                                    if (result.getCode() == -1) {
                                                        ToastUtils.showToast("保存失败：" + result.getMessage());
                                                        return;
                                                    } else {
                                                        AppUtils.requestAsync(((String) result.getData()), new SaveResultCallback(TaskStepView2.this));
                                                    }
                                                }
                                            }
                                    );
                                } else {
                                    ToastUtils.showToast("请先报名哦~");
                                }
                            }
                        });
                // Save makes the same first request but only toasts the returned data, or a
                // failure text when the code is -1.
                scanSaveText.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (signed) {
                                    AppUtils.requestWithCallback(
                                            taskStep.getContent(),
                                            imageDir,
                                            new ResultCallback() {
                                                @Override
                                                public void onResult(Object data) {
                                                    Result result = (Result) data;
                                                    String s;
                                                    if (result.getCode() == -1) {
                                                        s = "二维码保存失败o(╥﹏╥)o";
                                                    } else {
                                                        s = "二维码已保存至:" + (String) result.getData();
                                                    }
                                                    ToastUtils.showToast(s);
                                                }
                                            }
                                    );
                                } else {
                                    ToastUtils.showToast("请先报名哦~");
                                }
                            }
                        });
                // Builds the preview intent by hand: one ImageViewInfo at position 0 with
                // imageView's on-screen bounds, dragging off, and the action listener placed in
                // PreviewCache before startActivity.
                imageView.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (signed) {
                                    ImageViewInfo image1 = new ImageViewInfo(taskStep.getContent());
                                    // getGlobalVisibleRect fills image1.bounds with the visible
                                    // part of imageView in root coordinates.
                                    imageView.getGlobalVisibleRect(image1.bounds);
                                    // The cast requires that this view was created with an
                                    // Activity context.
                                    Activity activity = (Activity) getContext();
                                    Intent intent = new Intent();
                                    // These extra keys must match the ones PreviewActivity reads.
                                    // Position 0 selects the only image in the list.
                                    intent.putExtra("com.xuexiang.xui.widget.preview.KEY_POSITION", 0);
                                    ArrayList images = new ArrayList();
                                    images.add(image1);
                                    intent.putParcelableArrayListExtra("com.xuexiang.xui.widget.preview.KEY_IMAGE_PATHS", images);
                                    // The preview's action opens the option dialog on the preview
                                    // Activity rather than on this view's Activity.
                                    PreviewActionListener actionListener = new PreviewActionListener() {
                                        @Override
                                        public void onAction(Activity previewActivity, IPreviewInfo imageMetadata) {
                                            showSaveDialog(TaskStepView2.this, previewActivity, taskStep.getContent());
                                        }
                                    };
                                    intent.putExtra("com.xuexiang.xui.widget.preview.KEY_DRAG", false);
                                    intent.setClass(activity, PreviewActivity.class);
                                    // the preview screen picks its listeners up from these static fields
                                    PreviewCache.previewListener = null;
                                    // Both shared static fields are set before startActivity, so
                                    // the preview sees this listener and no leftover preview
                                    // listener. If several previews are opened, the last one set
                                    // is the one used.
                                    PreviewCache.actionListener = actionListener;
                                    activity.startActivity(intent);
                                    // Passing 0 for both animations turns off the activity
                                    // transition.
                                    activity.overridePendingTransition(0, 0);
                                } else {
                                    ToastUtils.showToast("请先报名哦~");
                                }
                            }
                        }
                );
                break;
            }
            case 3: {//图片
                // The explanatory image step shows the image with its label and tip. Tapping the
                // image opens it through previewImage.
                image1Layout.setVisibility(VISIBLE);
                imageLabelText.setText("说明图");
                imageLabelText.setVisibility(VISIBLE);
                Glide
                        .with(getContext())
                        .load(taskStep.getContent())
                        .into(imageView);
                tipsText.setText("说明图*");
                tipsText.setVisibility(VISIBLE);
                imageView.setOnClickListener(this::previewImage);
                break;
            }
            case 5: {//文本
                // The text step shows the content, and the copy button is gated on signed.
                copyText.setVisibility(VISIBLE);
                contentText.setVisibility(VISIBLE);
                contentText.setText(taskStep.getContent());
                copyText.setOnClickListener(
                        view -> {
                            if (signed) {
                                AppUtils.copyToClipboard(getContext(), taskStep.getContent());
                                ToastUtils.showToast("已复制至剪贴板");
                            } else {
                                ToastUtils.showToast("请先报名哦~");
                            }
                        }
                );
                break;
            }
            case 6: {//上传图片
                // The upload step shows the sample image, plus either the upload button or, once
                // inputContent is set, the uploaded image in image2View.
                image1Layout.setVisibility(VISIBLE);
                imageLabelText.setText("验证图");
                imageLabelText.setVisibility(VISIBLE);
                Glide
                        .with(getContext())
                        .load(taskStep.getContent())
                        .into(imageView);
                uploadLayout.setVisibility(VISIBLE);
                tipsText.setText("示例图*");
                tipsText.setVisibility(VISIBLE);
                // An upload request is forwarded to the listener as button 1. Nothing happens when
                // no listener is set.
                uploadLayout.setOnClickListener(
                        view -> {
                            if (signed) {
                                if (buttonClickListener != null) {
                                    ((TaskStepView.ButtonClickHandler) buttonClickListener).onButtonClick(1);
                                }
                            } else {
                                ToastUtils.showToast("请先报名哦~");
                            }
                        }
                );
                imageView.setOnClickListener(this::previewVerifyImage);
                // Tapping the uploaded image also forwards button 1, but unlike the upload button
                // it does not check signed.
                image2View.setOnClickListener(
                        view -> {
                            if (buttonClickListener != null) {
                                ((TaskStepView.ButtonClickHandler) buttonClickListener).onButtonClick(1);
                            }
                        }
                );
                // If inputContent is empty, the upload button shows and image2Layout stays hidden.
                // If it is set, the uploaded image shows and the upload button is hidden,
                // overriding the VISIBLE set a few lines above.
                if (!TextUtils.isEmpty(inputContent)) {
                    image2Layout.setVisibility(VISIBLE);
                    uploadLayout.setVisibility(GONE);
                    Glide
                            .with(getContext())
                            .load(inputContent)
                            .into(image2View);
                } else {
                    image2Layout.setVisibility(GONE);
                    uploadLayout.setVisibility(VISIBLE);
                }
                break;
            }
            case 7: {//输入
                // Any focus kept from a previous refresh is dropped, and the field can take focus
                // only when signed.
                inputEdit.clearFocus();
                inputEdit.setFocusable(signed);
                inputEdit.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (signed) {
                                    // On a signed tap, touch-mode focus is enabled, the field is
                                    // focused and the soft keyboard is opened.
                                    inputEdit.setFocusableInTouchMode(true);
                                    inputEdit.requestFocus();
                                    ToastUtils.showSoftInput(inputEdit, getContext());
                                } else {
                                    ToastUtils.showToast("请先报名哦~");
                                }
                            }
                        }
                );
                inputEdit.setVisibility(VISIBLE);
                // Each refresh resets the field to inputContent. Text typed since the last
                // setInputContent is lost, for example when setSign triggers a refresh.
                inputEdit.setText(inputContent);
            }
        }
    }

    /**
     * Used as imageView's click handler for the explanatory image step. It opens a single-image
     * preview of the step content whose action opens the option dialog through
     * ImagePreviewSaveCallback.
     */
    public void previewImage(View view) {
        ImageViewInfo image1 = new ImageViewInfo(taskStep.getContent());
        imageView.getGlobalVisibleRect(image1.bounds);
        PreviewBuilder builder = PreviewBuilder.from((Activity) getContext());
        builder.setCurrentIndex(0);
        builder.actionListener = new ImagePreviewSaveCallback(this);
        builder.setImage(image1);
        builder.setDrag(false);
        builder.start();
    }

    /**
     * Used as imageView's click handler for the upload step. It previews the sample step content,
     * not the uploaded image, and its action goes through VerifyImagePreviewSaveCallback.
     */
    public void previewVerifyImage(View view) {
        ImageViewInfo image1 = new ImageViewInfo(taskStep.getContent());
        imageView.getGlobalVisibleRect(image1.bounds);
        PreviewBuilder builder = PreviewBuilder.from((Activity) getContext());
        builder.setCurrentIndex(0);
        builder.actionListener = new VerifyImagePreviewSaveCallback(this);
        builder.setImage(image1);
        builder.setDrag(false);
        builder.start();
    }

    /**
     * The flag reaches only grandchildren: each direct child that is a ViewGroup passes it to its
     * own children. The direct children themselves and any deeper views keep their own state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) child).getChildCount(); ++j) {
                    ((ViewGroup) child).getChildAt(j).setEnabled(enabled);
                }
            }
        }
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    /**
     * Type 6 returns the uploaded image source, and type 7 returns the field text through
     * AppUtils.getTextOrDefault with an empty default. Every other type returns null.
     */
    public String getInputText() {
        if (taskStep.getType() == 6) {
            return inputContent;
        } else if (taskStep.getType() == 7) {
            return AppUtils.getTextOrDefault(inputEdit, "");
        }
        return null;
    }
}
