package app.ui.mvp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.net.base.ApiPresenter;
import app.net.base.ApiService;
import app.net.base.IdFieldExclusion;
import app.net.base.UuidInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.coroutine.a0;
import app.coroutine.e0;
import k.f0.a.g_2;
import app.coroutine.w;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class BasePresenter<V extends BaseView,M> {

    public V view;
    public M model;
    public a0 retrofit;

    public abstract void detachView();

    public BasePresenter(V view) {
        this.view = view;
        ApiPresenter apiPresenter = (ApiPresenter) this;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new UuidInterceptor(apiPresenter));
        builder.addInterceptor(loggingInterceptor);
        OkHttpClient client;

        // 组装请求客户端、数据转换器和调用适配器
        w platform = w.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        client = builder.build();
        e0.b(client, "client == null");
        e0.b(client, "factory == null");
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .addSerializationExclusionStrategy(new IdFieldExclusion(apiPresenter))
                .create();
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        k.g0.a.a gsonConverterFactory = new k.g0.a.a(gson);
        e0.b(gsonConverterFactory, "factory == null");
        converterFactories.add(gsonConverterFactory);
        g_2 callAdapterFactory = new g_2(null, false);
        e0.b(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        e0.b("http://gateway.example/", "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get("http://gateway.example/");
        e0.b(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Executor callbackExecutor = platform.b();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        allCallAdapterFactories.addAll(platform.a(callbackExecutor));
        int converterCount = converterFactories.size() + 1;
        int capacity = platform.d() + converterCount;
        ArrayList allConverterFactories = new ArrayList<>(capacity);
        allConverterFactories.add(new k.a());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.c());
        List converters = Collections.unmodifiableList(allConverterFactories);
        List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);

        retrofit = new a0(client, baseUrl, converters, callAdapters, callbackExecutor, false);
        model = (M) retrofit.b(ApiService.class);
    }
}
