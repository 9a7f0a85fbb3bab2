/*
 * Presenter base that stores its view and builds its own Retrofit stack. The OkHttp client adds
 * UuidInterceptor as a network interceptor plus body-level logging. Gson uses a fixed date format
 * and IdFieldExclusion for serialization. Calls are adapted to RxJava2, and the base URL comes
 * from ServerConfig. model holds the ApiService proxy created by Retrofit, and BaseFragment clears
 * view, model and retrofit when it is destroyed.
 */
package app.ui.mvp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.net.base.ApiService;
import app.net.base.IdFieldExclusion;
import app.net.base.UuidInterceptor;

import modules.app.android.core.util.ServerConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BasePresenter<V extends BaseView,M> {

    public V view;
    public M model;
    public Retrofit retrofit;

    public abstract void detachView();

    public BasePresenter(V view) {
        this.view = view;
        // Every subclass must also be an app.net.base.BasePresenter. Any other subclass throws
        // ClassCastException here, during construction.
        app.net.base.BasePresenter apiPresenter = (app.net.base.BasePresenter) this;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the full headers and bodies of every request and response.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new UuidInterceptor(apiPresenter));
        builder.addInterceptor(loggingInterceptor);
        OkHttpClient client;

        // 组装请求客户端、数据转换器和调用适配器
        client = builder.build();
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .addSerializationExclusionStrategy(new IdFieldExclusion(apiPresenter))
                .create();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(ServerConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The cast is unchecked, so M must be a type the ApiService proxy can be assigned to, or
        // the error appears where model is used.
        model = (M) retrofit.create(ApiService.class);
    }
}
