/*
 * Declares one multipart upload that posts an image part with a userId query value and returns an
 * unstarted Retrofit Call, not an Observable.
 */
package app.net.base;

import com.sysaro.android.zxlib.entity.Result;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

/**
 * 头像上传
 */
public interface AvatarUploadApi {
    @Multipart
    @POST("user/uploadAvatar")
    Call<Result<String>> uploadAvatar(@Query("userId") String id, @Part MultipartBody.Part imgFile);


}
