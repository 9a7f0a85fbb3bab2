/*
 * Takes recognized text. Text starting with "http" is opened; other non-empty text is copied to
 * the clipboard and toasted with a prefix; empty or null text toasts an error message.
 */
package app.taskstep;

import android.text.TextUtils;

import app.util2.AppUtils;

import app.ui.callback.ResultCallback;

import app.util.ToastUtils;

public class SaveResultCallback implements ResultCallback {
    public final TaskStepView2 parent;

    public SaveResultCallback(TaskStepView2 parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object data) {
        String s = (String) data;
        if (TextUtils.isEmpty(s)) {
            s = "识别出错啦~~QAQ";
        } else {
            if (s.startsWith("http")) {
                AppUtils.openUrl(parent.getContext(), s);
                // Returning here skips the toast for links.
                return;
            } else {
                AppUtils.copyToClipboard(parent.getContext(), s);
                s = "内容已复制至剪切板:" + s;
            }
        }
        ToastUtils.showToast(s);
    }
}
