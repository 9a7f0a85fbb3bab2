/*
 * Uploads the images of a task's steps one at a time and writes each returned address back into
 * its step. Content that already starts with http is skipped, and local files are watermarked into
 * a temp file before upload. Progress strings are emitted before and after each upload. The first
 * missing file or failed upload ends the stream with an error, and onComplete comes only after
 * every step has passed.
 */
package app.ui.task;

import android.text.TextUtils;

import app.util2.AppUtils;

import app.net.base.AvatarUploadApi;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.TaskStep;
import com.sysaro.android.zxlib.entity.Result;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ImageUploader implements ObservableOnSubscribe<String> {
    public final AddTaskPresenter presenter;
    public final AddTask task;

    public ImageUploader(AddTaskPresenter presenter, AddTask task) {
        this.presenter = presenter;
        this.task = task;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // If getSteps returns null, the loop throws, and the catch below turns that into the
        // generic error.
        List<TaskStep> steps = task.getSteps();
        try {
            for (TaskStep step : steps) {
                // Only steps of type 2, 3 and 6 carry an image to upload
                if (step.getType() == 2
                        || step.getType() == 3
                        || step.getType() == 6) {
                    emitter.onNext("上传图片:" + step.getContent());
                    if (TextUtils.isEmpty(step.getContent())) {
                        emitter.onError(new Throwable(step.getTitle() + ": 图片不存在，请重新选择。"));
                        return;
                    }
                    // Already a remote address, nothing to upload
                    if (step.getContent().startsWith("http")) {
                        continue;
                    }

                    File file = new File(step.getContent());
                    if (!file.exists()) {
                        emitter.onError(new Throwable(step.getTitle() + ": 图片不存在，请重新选择。"));
                        return;
                    }
                    // The flag is true for types 3 and 6 and false for type 2. For steps of types
                    // 1, 2 and 6, step 1 gets no upload, step 2 uploads with false and step 6
                    // uploads with true.
                    file = AppUtils.createWatermarkedTempFile(file, step.getType() == 3 || step.getType() == 6);

                    RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                    AvatarUploadApi avatarUploadApi = presenter.retrofit.create(AvatarUploadApi.class);
                    // execute runs synchronously, so the subscribing thread blocks until each
                    // upload returns.
                    Response<Result<String>> response = avatarUploadApi.uploadAvatar(App.userInfo.getId(), part).execute();
                    Result<String> result = response.body();
                    if (result == null || result.getCode() != 200) {
                        // A null body reports the HTTP status code; otherwise the server's message
                        // is shown.
                        emitter.onError(new Throwable(step.getTitle() + ": 图片上传失败：" + (result == null ? response.code() : result.getMessage())));
                        return;
                    }
                    // The step now holds the server's value in place of the local path.
                    step.setContent(result.getData());
                    emitter.onNext("上传完成:" + step.getContent());
                }
            }
            emitter.onComplete();
        } catch (Exception e) {
            // Any thrown exception, from the network or a file, ends the stream with one generic
            // error and drops the original cause.
            emitter.onError(new Throwable("图片上传异常，请重试！"));
        }
    }
}
