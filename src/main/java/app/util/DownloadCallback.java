/*
 * OkHttp callback that streams a successful response into a file under savePath. The file is named
 * with the MD5 hex of the URL plus the URL's extension. Progress and completion runnables are
 * posted to GlobalHelper's main handler, so GlobalHelper must be initialized first. The listener
 * must also implement UpdateFailureCallback, because every path casts it to that type. Failures
 * are reported directly on OkHttp's callback thread, not posted to the main thread.
 */
package app.util;

import android.os.Environment;

import app.util2.AppUtils;

import app.share.ApkInstallRunnable;
import app.share.UpdateFailureCallback;
import app.share.UpdateProgressRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DownloadCallback implements Callback {
        public final DownloadListener listener;
        public final String savePath;
        public final String url;


        public DownloadCallback(DownloadListener listener, String url, String savePath) {
            this.listener = listener;
            this.url = url;
            this.savePath = savePath;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            ((UpdateFailureCallback) listener).onFailure(e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try{
                // An unsuccessful response is closed and reported with its status code, for
                // example 404.
                if (!response.isSuccessful()) {
                    response.close();
                    ((UpdateFailureCallback) listener).onFailure("下载失败：" + response.code());
                    return;
                }
                String extension;
                File file;
                String name;
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    // For a URL ending in /files/app.apk?t=1, the query is cut off, lastSegment is
                    // "app.apk" and extension is ".apk". For "a.tar.gz" it is ".gz", and a segment
                    // without a dot gives no extension.
                    String urlPath = url.split("[?#]")[0];
                    String lastSegment = urlPath.substring(urlPath.lastIndexOf('/') + 1);
                    extension = lastSegment.lastIndexOf('.') >= 0 ? lastSegment.substring(lastSegment.lastIndexOf('.')) : "";
                    try {
                        name = AppUtils.md5Hex(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If hashing fails, string concatenation turns the null into the literal
                        // text "null", which becomes the start of the file name.
                        name = null;
                    }
                    name = name + extension;
                    // If the directory cannot be created, createNewFile throws, and the outer
                    // catch reports the error.
                    file = new File(savePath);
                    if (!file.exists()) {
                        file.mkdirs(); //生成文件夹
                    }

                    // The same URL always maps to the same file name, so a repeat download
                    // overwrites the earlier file.
                    file = new File(file, name);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } else {
                    response.close();
                    ((UpdateFailureCallback) listener).onFailure("外部储存卡不可访问");
                    return;
                }

                // contentLength is -1 when the server sends no length, so the total passed to
                // progress can be -1.
                long totalLength = response.body().contentLength();
                int len = 0;
                inputStream = response.body().byteStream();
                fileOutputStream = new FileOutputStream(file);


                byte[] buffer = new byte[1024];
                long curLength = 0;
                // One progress runnable is posted per read of up to 1024 bytes, so a 1 MiB body
                // posts at least 1024 of them.
                while ((len = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    curLength += len;
                    //进度回调
                    GlobalHelper.getInstance().mainHandler.post(new UpdateProgressRunnable((UpdateFailureCallback) listener,curLength,totalLength));
                }

                fileOutputStream.flush();
                //下载成功
                GlobalHelper.getInstance().mainHandler.post(new ApkInstallRunnable((UpdateFailureCallback) listener,file.getAbsolutePath()));
            } catch (Exception e){
                    ((UpdateFailureCallback) listener).onFailure(e.getMessage());
            }finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close.
                    try {
                        if (inputStream != null)
                            inputStream.close();
                    } catch (Exception e){
                       e.printStackTrace();
                    }

                    try {
                        if (fileOutputStream != null)
                            fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    }
