/*
 * OkHttp interceptor that adds a uuid header carrying App.userUuid while a user is logged in and
 * that uuid is non-empty; otherwise the request passes through unchanged.
 */
package app.net.base;

import android.text.TextUtils;

import com.mitatro.android.jiubang.App;

import app.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UuidInterceptor implements Interceptor {
    public UuidInterceptor(BasePresenter<?> view) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request newRequest = null;
        if (App.userInfo != null
                && !TextUtils.isEmpty(App.userUuid)
        ) {
            newRequest = originalRequest.newBuilder().addHeader("uuid", App.userUuid).build();
            LogUtils.debug("UUID", App.userUuid);
        }
        // Requests are immutable, so the header goes on a rebuilt copy, and the original is
        // forwarded when no copy was made.
        return chain.proceed(newRequest != null ? newRequest : originalRequest);
    }
}
