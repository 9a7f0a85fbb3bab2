/*
 * Loads a ranking for the page and turns it into typed rows. requestLastRank shows loading, asks
 * the model for raw JSON, and converts it with Gson into a LastRank of the caller's row class.
 * Each callback checks view first, because detachView sets it to null.
 */
package common.app.android.base.ui.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.mitatro.android.jiubang.v2.entity.LastRank;

import common.app.android.base.ui.mvp.view.LastRankView;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

/**
 * Loads last month's ranking of a type (user/lastRank: 1 promotion, 2 task, 3 game), rows parsed
 * into the page's class.
 */
public class LastRankPresenter<T> extends BasePresenter<LastRankView<T>> {

    public LastRankPresenter(LastRankView<T> view) {
        super(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void requestLastRank(int type, Class<T> cls) {
        if (view != null) view.showLoading();
        AppUtils.subscribeResult(model.getLastRank(type), new ResultObserver<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                // getParameterized builds the type LastRank<cls> at runtime, because T is erased
                // and Gson needs the row class to build the rows.
                if (view != null) view.showLastRank(new Gson().fromJson(data, TypeToken.getParameterized(LastRank.class, cls).getType()));
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(code, msg);
            }
        });
    }
}
