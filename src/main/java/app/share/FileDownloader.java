/*
 * Downloads a URL synchronously with OkHttp inside an RxJava ObservableOnSubscribe and emits one
 * Result carrying the saved file's absolute path. The file name is the MD5 of the URL plus the
 * path's extension, so the same URL maps to the same file in the given directory. A matching file
 * that already exists is reused rather than rewritten, and the result code tells the two cases
 * apart. An exception thrown here reaches the subscriber through onError, as Observable.create
 * does.
 */
package app.share;

import com.sysaro.android.zxlib.entity.Result;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.util.StringUtil;
import app.util.LogUtils;
import app.util.Md5Utils;

public final class FileDownloader implements ObservableOnSubscribe<Result<String>> {

    public final String url;
    public final String directory;

    public FileDownloader(String url, String directory) {
        this.url = url;
        this.directory = directory;
    }

    @Override
    public void subscribe(ObservableEmitter<Result<String>> emitter) throws Exception {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url).get()
                .build();
        //同步下载，会阻塞线程
        Response response = client.newCall(request).execute();
        // execute sits outside this try, so close only runs for a response that was obtained; a
        // non-2xx status becomes an IOException and so an onError.
        try {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }

        // 得到需要保存文件的目录
        File dir = new File(directory);
        //判断文件夹不存在，则创建
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // 文件扩展名
        String path = request.url().encodedPath();
        int dot = path.lastIndexOf('.');
        // The extension is kept only when the last dot comes after the last slash: "/a/b.apk"
        // gives ".apk", while "/v1.2/file" (dot at 3, slash at 5) gives none.
        String filename = dot > path.lastIndexOf('/') ? path.substring(dot) : "";

        File file = new File(dir, StringUtil.newBuilder("").append(Md5Utils.md5(url)).append(filename).toString());
        Result<String> result;
        // Rewrites unless a file exists whose length equals the body's contentLength; when that
        // length is unknown (-1) the check never matches, so the body is downloaded again.
        if (!file.exists() || file.length() != response.body().contentLength()) {
            file.createNewFile();
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(file, false);
            try {
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = in.read(buffer)) != -1) {
                out.write(buffer, 0, byteCount);
            }
            out.flush();
            } finally {
                out.close();
            }
            result = new Result<>();
            result.setCode(200);
            result.setData(file.getAbsolutePath());
            result.setMessage("保存成功");
            LogUtils.debug("save", "保存成功。");
        } else {
            result = new Result<>();
            result.setCode(201);
            result.setData(file.getAbsolutePath());
            result.setMessage("文件已存在");
            LogUtils.debug("save", "文件已存在。");
        }

        //下载完成将返回下载文件的路径传给观察者
        emitter.onNext(result);
        } finally {
            response.close();
        }
    }
}
