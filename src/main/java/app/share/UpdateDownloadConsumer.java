/*
 * Receives the storage-permission result and, if it is granted, sets the dialog to status 1 and
 * fetches the APK with OkHttp into an "apk" location under the sdcard path.
 */
package app.share;

import app.util.DownloadCallback;
import app.util.StorageUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class UpdateDownloadConsumer implements Consumer {
    public final UpdateDownloadHandler handler;

    public UpdateDownloadConsumer(UpdateDownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object o) throws Exception {
        boolean granted = (boolean) o;
        if (granted) {
            handler.dialog.setStatus(1);
            String url = handler.version.getUrl();
            // "apk" is appended to getSdcardPath() without a separator, so that path must end with
            // one.
            String fileDir = StorageUtils.getSdcardPath() + "apk";
            UpdateFailureCallback callback = new UpdateFailureCallback(this);
            // enqueue returns at once, and DownloadCallback, with UpdateFailureCallback as its
            // listener, is invoked later on an OkHttp background thread.
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new DownloadCallback(callback, url, fileDir));
        } else {
            ToastUtils.showToast("没有储存卡访问权限");
        }
    }
}
