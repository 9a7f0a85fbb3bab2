/*
 * Download listener for the update flow that links the running download back to its dialog through
 * consumer.handler.dialog.
 */
package app.share;

import app.util.DownloadListener;
import app.util.GlobalHelper;
import app.util.ToastUtils;

public class UpdateFailureCallback implements DownloadListener {
    public final UpdateDownloadConsumer consumer;

    public UpdateFailureCallback(UpdateDownloadConsumer consumer) {
        this.consumer = consumer;
    }

    public void onFailure(String msg) {
        // Posted to the main handler because the download reports from a background thread;
        // resetting to status 0 lets the next button click start a new download.
        GlobalHelper.getInstance().mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("更新失败了QAQ~~");
                consumer.handler.dialog.setStatus(0);
                consumer.handler.dialog.updateProgress(0);
                consumer.handler.dialog.progressbar.setTextString("重试");
            }
        });
    }

}
