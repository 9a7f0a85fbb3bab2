/*
 * Starts one FileDownloader task for each start intent that carries a non-empty url, saving it
 * under AppUtils.getAppPath with the intent's tag attached. The service keeps no state of its own;
 * DownloadCallback, built with this service as its context, gets the task's events.
 */
package com.elririo.sdklibrary.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloader;

import app.download.callback.DownloadCallback;
import app.util2.AppUtils;

/**
 * 下载服务：用 FileDownloader 把试玩应用的安装包下载到应用目录，进度和安装交给 DownloadCallback。
 */
public class DownFileService extends Service {

    /** 当前页面的 js 桥，接收下载进度 */
    public static OnDownloadListener downloadListener;

    /**
     * The extra names "tag" and "url" must match the ones onStartCommand reads back.
     */
    public static void startDownload(Context context, String tag, String url) {
        context.startService(new Intent(context, DownFileService.class).putExtra("tag", tag).putExtra("url", url));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an empty url starts nothing, so a bad call simply ends here.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("url"))) {
            // setup must run before getImpl so the downloader has a context.
            FileDownloader.setup(this);
            FileDownloader.getImpl().create(intent.getStringExtra("url"))
                    .setPath(AppUtils.getAppPath(this), true)
                    .setTag(intent.getStringExtra("tag"))
                    .setListener(new DownloadCallback(this))
                    .start();
        }
        // Not sticky: if the process is killed, the system does not recreate the service with a
        // null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients start the service through startDownload instead.
        return null;
    }

    public interface OnDownloadListener {
    }
}
