package com.mitatro.android.jiubang.v2.mvp.view;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.ui.mvp.BaseView;

/**
 * A screen fed by an admin setting (ConfigPresenter): an object setting arrives in showConfig, a
 * list setting in onArrayLoaded, a failure in onMessage. Screens implement these under other
 * names (applyLabels, onConfig, onDataParsed ...); each default hands on to the next name.
 */
public interface ConfigView extends BaseView {

    default void showConfig(JSONObject config) {
        applyLabels(config);
    }

    default void applyLabels(JSONObject labels) {
        onConfig(labels);
    }

    default void onConfig(JSONObject config) {
        onDataParsed(config);
    }

    default void onDataParsed(JSONObject config) {
    }

    default void onArrayLoaded(JSONArray array) {
        onConfigList(array);
    }

    default void onConfigList(JSONArray array) {
        onPageDataLoaded(array);
    }

    default void onPageDataLoaded(JSONArray array) {
    }

    default void onMessage(int code, String message) {
        onFailure(code, message);
    }

    default void onFailure(int code, String message) {
        onRequestFailed(code, message);
    }

    default void onRequestFailed(int code, String message) {
        onConfigFailed();
    }

    default void onConfigFailed() {
    }

    /** Before and after a setting is requested. */
    default void onPageStart() {
    }

    default void onPageStop() {
    }

    @Override
    default void onError2(int code, String message) {
        onMessage(code, message);
    }
}
