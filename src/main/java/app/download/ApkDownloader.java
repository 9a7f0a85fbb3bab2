/*
 * Downloads an APK through the system DownloadManager under a caller-chosen task key and reports
 * progress to a DownloadListener. startDownload drops a key that is already in flight and installs
 * an existing file directly. Otherwise it enqueues a request aimed at the file from getApkFile,
 * records the download id and registers a DownloadObserver on the downloads content URI, along
 * with installReceiver for the DOWNLOAD_COMPLETE broadcast. Each observer re-queries its own
 * download row on every change and forwards percent progress. On success, failure or a missing
 * row, it removes the task's entries from the two static maps and unregisters itself.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.toomee.mengplus.manager.down.ApkInstallReceiver;

import app.util.ToastUtils;
import app.util2.AppUtils;
import app.util.LogUtils;
import app.common.PreferenceStore;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ApkDownloader {
  public static ApkDownloader instance;
  /**
   * Holds only the most recently created observer; each startDownload call overwrites it.
   */
  public DownloadObserver observer;
  /**
   * Observers register on this URI with descendants, so a change to any download row wakes every
   * observer, and each one filters by its own id.
   */
  public static Uri downloadsUri = Uri.parse("content://downloads/my_downloads");
  /**
   * Keyed by task key; a key being present is what makes startDownload ignore a repeat request for
   * the same task.
   */
  public static HashMap<Long, DownloadListener> listeners = new HashMap<Long,
      DownloadListener>();
  /**
   * Maps task key to the DownloadManager id; startDownload's catch block uses this to tell whether
   * enqueue was reached.
   */
  public static HashMap<Long, Long> downloadIds = new HashMap<Long, Long>();

  public ApkInstallReceiver installReceiver = new ApkInstallReceiver();

  public class DownloadObserver extends ContentObserver {
    public Context appContext;
    public long downloadId;
    public long taskKey;

    /**
     * new Handler() binds to the calling thread's Looper, so onChange runs on that thread and
     * construction needs a thread that has a Looper.
     */
    public DownloadObserver(Context context, long id, Long taskKey) {
      super(new Handler());
      this.appContext = context.getApplicationContext();
      this.downloadId = id;
      this.taskKey = taskKey;
    }

    /**
     * Called for changes to any download, so it queries only its own downloadId before acting.
     */
    @Override
    public void onChange(boolean selfChange) {
      Cursor cursor = null;

      DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById(downloadId);
      DownloadManager dm = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);

      try {
        cursor = dm.query(query);
        if (cursor != null && cursor.moveToFirst()) {
          String sofar = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
          String desc = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION));
          String id = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
          String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
          String type = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
          String title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));

          int reasonIdx = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
          int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
          int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
          int so_far = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
          // Both sizes are read as int; for example, 512000 of 2048000 bytes gives 0.25 and a
          // percent of 25.
          float progress = (float)so_far / totalSize;
          int percent = Math.round(progress * 100);

          // The listener is looked up by task key on each change, so once the key is removed no
          // further callbacks reach it.
          DownloadListener listener = listeners.get(taskKey);
          if (listener != null) {
            // onProgress is sent on every change, including the final one just before onSuccess or
            // onFailure.
            listener.onProgress(percent);
          }

          if (status == DownloadManager.STATUS_SUCCESSFUL) {
            if (listener != null) {
              listener.onSuccess();
            }

            // Removing the key lets a later startDownload for the same task proceed, and that call
            // then finds the file on disk.
            listeners.remove(taskKey);
            downloadIds.remove(taskKey);

            if(cursor != null){
              cursor.close();
            }

            appContext.getContentResolver().unregisterContentObserver(this);
          } else if (status == DownloadManager.STATUS_FAILED) {
            if (listener != null) {
              listener.onFailure();
            }

            // Passes the reason value read from the row, not the column index.
            reportError(ApkDownloader.this, cursor.getInt(reasonIdx));
            listeners.remove(taskKey);
            downloadIds.remove(taskKey);

            if(cursor != null){
              cursor.close();
            }
            appContext.getContentResolver().unregisterContentObserver(this);
            // The failed download is also removed from DownloadManager after the observer
            // unregisters.
            dm.remove(downloadId);
          } else if (status == DownloadManager.STATUS_PAUSED) {
            // download paused; the download manager resumes it on its own
          }

        } else {
          // The row is gone, so the task is cleaned up without any listener callback.
          listeners.remove(taskKey);
          downloadIds.remove(taskKey);
          appContext.getContentResolver().unregisterContentObserver(this);
        }
      } catch (Exception e) {
        // Exceptions are only printed, so the observer stays registered and retries on the next
        // change.
        e.printStackTrace();
      }finally{
        if(cursor != null){
          cursor.close();
        }
      }

    }
  }

  /**
   * Logs the DownloadManager reason code of a failed download with an error message.
   */
  public static void reportError(ApkDownloader apkDownloader, int reasonIdx) {
    LogUtils.log(LogUtils.TAG, "下载异常,错误码:" + reasonIdx);
  }

  /**
   * Builds name_taskkey_temp.apk, for example game_42_temp.apk, in the external "apk" files
   * directory, or in files/apk when external storage returns null.
   */
  public final File getApkFile(Context context,String name,String taskkey) {
    File dir = context.getExternalFilesDir("apk");
    if (dir == null) {
      if(TextUtils.isEmpty("apk")){
        dir = context.getCacheDir();
      }else{
        dir = new File(context.getFilesDir(), "apk");
      }
    }

    if (dir!=null && !dir.exists()) {
      dir.mkdirs();
    }

    File apkFile = new File(dir, name + '_' + taskkey + "_temp" + ".apk");
    try {
      // The trailing separator stops a sibling such as "apk2" from passing the prefix test, and
      // canonical paths stop a name containing "../" from escaping the directory; both cases throw
      // IllegalArgumentException.
      String basePath = dir.getCanonicalPath() + File.separator;
      if (!apkFile.getCanonicalPath().startsWith(basePath)) {
        throw new IllegalArgumentException("Invalid apk name: " + name);
      }
    } catch (IOException e) {
      throw new IllegalArgumentException("Invalid apk name: " + name, e);
    }
    return apkFile;
  }


  /**
   * Runs on a thread with a Looper because it builds a DownloadObserver, and an existing file
   * skips the download and all listener callbacks.
   */
  public void startDownload(Context context, String downloadUrl,
       String name,Long taskKey, DownloadListener listener) {
    try {
      if (listeners.containsKey(taskKey)) {
        return;
      }

      File file = getApkFile(context,name,taskKey+"");
      if (file.exists()) {
        AppUtils.installApk(context, file.getPath());
        return;
      }

      // The listener is stored before enqueue so that a failure before the id is recorded can be
      // undone in the catch block.
      listeners.put(taskKey, listener);
      DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
      Uri uri = Uri.parse(downloadUrl);
      DownloadManager.Request request = new DownloadManager.Request(uri);
      request.setVisibleInDownloadsUi(true);//显示下载页面
      request.setAllowedOverMetered(true);//是否是计费流量下载
      request.allowScanningByMediaScanner();//是否允许多媒体扫描器扫描
      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//通知栏显示下载情况
      request.setDestinationUri(Uri.fromFile(file));
      // The file path was already built from the empty name, so this fallback to the app label
      // only changes the notification title.
      if(TextUtils.isEmpty(name)){
        // fall back to the application's label as the download title
        String packageName = ToastUtils.getCurrentContext().getPackageName();
        if (!AppUtils.isBlank(packageName)) {
          try {
            PackageManager packageManager = ToastUtils.getCurrentContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
              name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            } else {
              name = null;
            }
          } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            name = null;
          }
        } else {
          name = null;
        }
      }
      // The title is null when the label lookup failed.
      request.setTitle(name);
      long dlId = downloadManager.enqueue(request);
      downloadIds.put(taskKey, dlId);
      // Persists the download id as both key and value in the shared preferences.
      PreferenceStore.getInstance().preferences.edit().putString(String.valueOf(dlId), String.valueOf(dlId)).apply();
      observer = new DownloadObserver(context, dlId,taskKey);
      context.getContentResolver().registerContentObserver(
          downloadsUri, true, observer);

      IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
      context.getApplicationContext().registerReceiver(installReceiver,intentFilter);
    } catch (Exception e) {
      e.printStackTrace();
      // Once an id is recorded, the listener is kept because the observer is still going to report
      // on that download.
      if (!downloadIds.containsKey(taskKey)) {
        listeners.remove(taskKey);
      }
    }
  }


  /**
   * Callbacks arrive from DownloadObserver.onChange on the observer's handler thread.
   */
  public interface DownloadListener {

    void onSuccess();

    void onProgress(int progress);

    void onFailure();
  }
}
