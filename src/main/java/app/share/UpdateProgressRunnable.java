/*
 * Writes download progress to the update dialog as a whole percentage for the bar and a
 * one-decimal percent string for its text.
 */
package app.share;

import java.text.DecimalFormat;

public class UpdateProgressRunnable implements Runnable {
    public final UpdateFailureCallback callback;
    public final long downloaded;
    public final long total;

    public UpdateProgressRunnable(UpdateFailureCallback callback, long downloaded, long total) {
        this.callback = callback;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        DecimalFormat df = new DecimalFormat("0.0%");
        // For 512 of 2048 bytes the ratio is 0.25, which gives progress 25 and the text "25.0%".
        callback.consumer.handler.dialog.updateProgress((int) (downloaded * 1D / total * 100));
        callback.consumer.handler.dialog.progressbar.setTextString(df.format(downloaded * 1D / total));
    }
}
