/*
 * Runs the option picked in the image dialog. Option 1 passes the image URL and the view's
 * imageDir to AppUtils.requestWithCallback, then sends the returned string to
 * AppUtils.requestAsync, whose text CopyScanResultCallback opens or copies. Option 2 makes the
 * same first call and only toasts the outcome. Any other option just closes the dialog.
 */
package app.taskstep;

import android.app.Dialog;

import app.util2.AppUtils;

import com.sysaro.android.zxlib.entity.Result;

import app.ui.base.BaseDialog;

import app.ui.callback.ResultCallback;

import app.util.ToastUtils;

public class DialogOptionHandler implements BaseDialog.OnButtonClickListener {
    public final TaskStepView2 view;
    public final String imageUrl;

    public DialogOptionHandler(TaskStepView2 view, String imageUrl) {
        this.view = view;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onButtonClick(Dialog dialog, int which) {
        // which is the dialog's button index; only 1 and 2 start a request.
        if (which == 1) {
            AppUtils.requestWithCallback(
                    imageUrl,
                    view.imageDir,
                    new ResultCallback() {
                        @Override
                        public void onResult(Object data) {
                            Result result = (Result) data;
                            // A code of -1 marks failure; any other code means getData holds a
                            // String, which is passed on for recognition.
                            if (result.getCode() == -1) {
                                ToastUtils.showToast("识别失败：图片文件获取失败！");
                            } else {
                                AppUtils.requestAsync((String) result.getData(), new CopyScanResultCallback(DialogOptionHandler.this));
                            }
                        }
                    }
            );
        } else if (which == 2) {
            AppUtils.requestWithCallback(
                    imageUrl,
                    view.imageDir,
                    new ResultCallback() {
                        @Override
                        public void onResult(Object data) {
                            Result result1 = (Result) data;

                            if (result1.getCode() == -1) {
                                // Both branches toast the Result data, which on failure holds the
                                // error text and on success the saved location.
                                ToastUtils.showToast("保存失败：" + (String) result1.getData());
                            } else {
                                ToastUtils.showToast("保存成功：" + (String) result1.getData());
                            }

                        }
                    }
            );
        }
        // Neither callback uses the dialog, so it is dismissed for every option without waiting
        // for their outcome.
        dialog.dismiss();
    }
}
