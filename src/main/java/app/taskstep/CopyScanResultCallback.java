/*
 * Handles the text recognized from a scanned image. Text starting with "http" is opened as a link;
 * other non-empty text is copied to the clipboard with a toast; empty or null text shows a failure
 * toast.
 */
package app.taskstep;

import android.text.TextUtils;

import app.util2.AppUtils;

import app.ui.callback.ResultCallback;

import app.util.ToastUtils;

public class CopyScanResultCallback implements ResultCallback {

    public final DialogOptionHandler parent;

    public CopyScanResultCallback(DialogOptionHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object data) {
        String s = (String) data;
        if (!TextUtils.isEmpty(s)) {
            if (s.startsWith("http")) {
                // The owning handler is used only to reach the view's Context.
                AppUtils.openUrl(parent.view.getContext(), s);
            } else {
                AppUtils.copyToClipboard(parent.view.getContext(), s);
                ToastUtils.showToast("识别内容已复制至剪切板");
            }
        } else {
            ToastUtils.showToast("识别失败！");
        }
    }
}
