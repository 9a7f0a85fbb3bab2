// Stand-in for the XianWan (闲玩) offer-wall SDK's DownFileService: the service that downloads an offer's app.
// Offers open nothing outside this host, so a started download stops at once without fetching anything.
package com.xianwan.sdklibrary.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class DownFileService extends Service {
    public static DownloadCallback callback;

    public static void startDownload(Context context, String tag, String url) {
        context.startService(new Intent(context, DownFileService.class).putExtra("tag", tag).putExtra("url", url));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Told of download progress (the callers implement no methods). */
    public interface DownloadCallback {
    }
}
