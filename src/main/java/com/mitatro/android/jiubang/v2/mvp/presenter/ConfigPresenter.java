package com.mitatro.android.jiubang.v2.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.mitatro.android.jiubang.v2.mvp.view.ConfigView;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

/**
 * Loads an admin setting by key (app/config/{key}): an object goes to showConfig, an array to
 * onArrayLoaded; a setting that is not there gives showConfig(null).
 */
public class ConfigPresenter extends BasePresenter<ConfigView> {

    public ConfigPresenter(ConfigView view) {
        super(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void loadConfig(String key) {
        if (view != null) view.onPageStart();
        AppUtils.subscribeResult(model.getConfig(key), new ResultObserver<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                if (view == null) return;
                if (data != null && data.isJsonArray()) {
                    view.onArrayLoaded(JSON.parseArray(data.toString()));
                } else {
                    view.showConfig(data != null && data.isJsonObject() ? JSON.parseObject(data.toString()) : null);
                }
                view.onPageStop();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view == null) return;
                view.onMessage(code, msg);
                view.onPageStop();
            }
        });
    }

    /** The name the game and fission pages load their labels under. */
    public void track(String key) {
        loadConfig(key);
    }
}
