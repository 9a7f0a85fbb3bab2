/*
 * Uploads picked images one at a time as the body of an Observable. For each item it checks the
 * file exists, makes a watermarked temp copy (compressed when compressEnabled), and posts it as
 * multipart part "file" through AvatarUploadApi.uploadAvatar with the user id. It then emits the
 * returned data string. The first missing file or failed upload ends the stream with onError, so
 * earlier results stay emitted but later images are never sent. A null list completes at once.
 */
package app.net.callback;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.sysaro.android.zxlib.entity.Result;

import app.net.base.AvatarUploadApi;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import com.luck.picture.lib.entity.LocalMedia;

public final class ImageUploader implements ObservableOnSubscribe<String> {
    /**
     * Raw list whose every element must be a LocalMedia, or the cast throws out of subscribe.
     */
    public final List pictures;
    public final boolean compressEnabled;
    public final Retrofit retrofit;

    public ImageUploader(List pictures, boolean compressEnabled, Retrofit retrofit) {
        this.pictures = pictures;
        this.compressEnabled = compressEnabled;
        this.retrofit = retrofit;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        if (pictures != null) {
            for (Object o : pictures) {
                LocalMedia item = (LocalMedia) o;
                File file = new File(item.getPath());
                if (!file.exists()) {
                    emitter.onError(new Throwable("图片不存在！请重新选择"));
                    return;
                }
                file = AppUtils.createWatermarkedTempFile(file, compressEnabled);
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("application/octet-stream"), file);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // App.userInfo must be non-null when subscribing, since its id is sent with every
                // upload.
                Call<Result<String>> call = retrofit.create(AvatarUploadApi.class)
                        .uploadAvatar(App.userInfo.getId(), body);

                // execute() runs each request synchronously on the subscribing thread, so uploads
                // happen strictly in list order.
                Response<Result<String>> res = call.execute();
                // Fails on a non-successful HTTP status, a missing body or a Result code other
                // than 200. The message uses the HTTP code when the body is null, so HTTP 500 with
                // no body gives "图片上传失败：500".
                if (!res.isSuccessful() || res.body() == null || res.body().getCode() != 200) {
                    emitter.onError(new Throwable("图片上传失败：" + (res.body() == null ? res.code() : res.body().getMessage())));
                    return;
                }
                emitter.onNext(res.body().getData());
            }
        }
        emitter.onComplete();
    }
}
