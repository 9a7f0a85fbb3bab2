package app.net.base;

import com.sysaro.android.zxlib.entity.Result;

import k.h0.j_2;
import k.h0.m;
import k.h0.o;
import k.h0.r;

import okhttp3.MultipartBody;

/**
 * 头像上传
 */
public interface AvatarUploadApi {
    /**
     * The image goes as a single multipart part alongside the userId field.
     */
    @j_2
    @m("user/uploadAvatar")
    k.b<Result<String>> uploadAvatar(@r("userId") String id, @o MultipartBody.Part imgFile);


}
