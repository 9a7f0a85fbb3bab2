/*
 * Receives download events and forwards them to the page through the JsBridge registered as
 * DownFileService.callback, posting each page update to the UI thread. Completion hands the task
 * to ApkOpenRunnable for a final 100 and the install. Progress and errors reach the page only when
 * the task's tag equals the bridge's current taskTag. A failed download has its file deleted, and
 * a paused one is restarted when Wi-Fi or cellular is the active network.
 */
package app.download2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.xianwan.sdklibrary.service.DownFileService;

import app.util2.AppUtils;
import app.util.ToastUtils;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;

import app.bridge.ApkOpenRunnable;
import app.bridge.FailProgressRunnable;
import app.bridge.JsBridge;
import app.bridge.ProgressRunnable;
import app.bridge.ToastUtil;

import java.io.File;

public class DownloadTaskListener extends FileDownloadListener {

    public DownloadTaskListener(DownFileService downFileService){
    }

    @Override
    public void completed(BaseDownloadTask task) {
        // The callback must be a JsBridge for the cast to succeed. Completion is not filtered by
        // taskTag, so every finished task gets an install attempt.
        DownFileService.DownloadCallback callback = DownFileService.callback;
        if (callback != null) {
            JsBridge jsBridge = (JsBridge) callback;
            AppUtils.runOnUiThread(new ApkOpenRunnable(jsBridge, task));
        }
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        if (DownFileService.callback != null) {
            DownloadTask task2 = (DownloadTask) task;
            String path = task2.getTargetFilePath();
            // Removes whatever exists at the target path before the failure is reported.
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
            new StringBuilder("error: ").append(task2.getUrl()).append("\n Throwable->").append(e).toString();
            DownFileService.DownloadCallback callback = DownFileService.callback;
            // The task must carry a tag. Comparing it with taskTag limits the -1 update and the
            // toast to the download the page last checked.
            String taskTag = task2.getTag().toString();
            JsBridge jsBridge = (JsBridge) callback;
            e.getMessage();
            if (TextUtils.equals(jsBridge.taskTag, taskTag)) {
                AppUtils.runOnUiThread(new FailProgressRunnable(jsBridge, taskTag));
                if (jsBridge.getContext() != null) {
                    ToastUtil.showToast(jsBridge.getContext(), "下载失败");
                }
            }
        }
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DownloadTask task2 = (DownloadTask) task;
        // The same context fallback as ConfigPrefs, needed here because the network check has no
        // bridge context to use.
        if (AppUtils.appContext == null) {
            AppUtils.appContext = ToastUtils.getCurrentContext();
        }
        Context context = AppUtils.appContext;
        // 有可用的 Wi-Fi 或移动网络时重新开始下载
        boolean networkAvailable = false;
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                // Below API 23 the active network's legacy type is tested; from 23 on, its
                // transports are tested. In both cases only Wi-Fi or cellular counts.
                if (Build.VERSION.SDK_INT < 23) {
                    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null
                            && (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                            || activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE)) {
                        networkAvailable = true;
                    }
                } else {
                    Network activeNetwork = manager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                        if (capabilities != null
                                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                            networkAvailable = true;
                        }
                    }
                }
            }
        }
        if (networkAvailable) {
            // reuse is called before start so that the same task object can be started again.
            task2.reuse();
            task2.start();
        }
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DownloadTask task2 = (DownloadTask) task;
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DownFileService.DownloadCallback callback = DownFileService.callback;
        if (callback != null) {
            // Computed in double; for example, 512 of 2048 bytes gives 25. A zero or negative
            // total yields 0, a negative value or Integer.MAX_VALUE after the cast, and the range
            // check below filters all of these out.
            int percent = (int) ((((double) soFarBytes) * 100.0d) / ((double) totalBytes));
            String taskTag = ((DownloadTask) task).getTag().toString();
            JsBridge jsBridge = (JsBridge) callback;
            // Only 1 to 100 is sent, so 0 never reaches the page and -1 stays reserved for
            // failure.
            if (TextUtils.equals(jsBridge.taskTag, taskTag) && percent > 0 && percent <= 100) {
                AppUtils.runOnUiThread(new ProgressRunnable(jsBridge, taskTag, percent));
            }
        }
    }

    @Override
    public void warn(BaseDownloadTask task) {
        DownloadTask task2 = (DownloadTask) task;

    }
}
