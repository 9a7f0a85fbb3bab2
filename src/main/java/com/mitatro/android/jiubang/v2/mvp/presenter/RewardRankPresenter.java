package com.mitatro.android.jiubang.v2.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.mitatro.android.jiubang.v2.entity.LastRank;
import com.mitatro.android.jiubang.v2.mvp.view.RewardRankView;

import java.util.ArrayList;
import java.util.List;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

/**
 * A reward ranking page: the user's standing (user/rankAgentInfo), this month's ranking
 * (user/rankList), the stages of the fission ladder (user/getStageInfo) and claiming reached
 * stages (user/getRankReward). Rows are parsed into the page's own classes.
 */
public class RewardRankPresenter<T, U> extends BasePresenter<RewardRankView<T, U>> {

    /** The ranking last loaded; a claim is made in it. */
    public int type;

    public RewardRankPresenter(RewardRankView<T, U> view) {
        super(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void loadUserInfo(int type, Class<U> cls) {
        this.type = type;
        if (view != null) view.showProgress();
        AppUtils.subscribeResult(model.getRankUserInfo(type), new ResultObserver<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                if (view != null) view.showUserInfo(new Gson().fromJson(data, cls));
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.showError(2, code, msg);
            }
        });
    }

    public void loadRankList(int type, Class<T> cls) {
        load(model.getRankList(type), type, cls);
    }

    /** The stages of a ladder (fission), shown like a ranking with no period. */
    public void loadList(int type, Class<T> cls) {
        load(model.getStageList(type), type, cls);
    }

    private void load(io.reactivex.Observable<com.sysaro.android.zxlib.entity.Result<JsonElement>> request, int type, Class<T> cls) {
        this.type = type;
        if (view != null) view.showLoadingState();
        AppUtils.subscribeResult(request, new ResultObserver<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                if (view == null) return;
                if (data != null && data.isJsonArray()) {
                    view.showRankList("", new Gson().fromJson(data, TypeToken.getParameterized(List.class, cls).getType()));
                    return;
                }
                LastRank<T> rank = new Gson().fromJson(data, TypeToken.getParameterized(LastRank.class, cls).getType());
                if (rank == null) {
                    view.showRankList("", new ArrayList<>());
                    return;
                }
                view.showRankList(rank.getPeriod(), rank.getRankAgent());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.showError(1, code, msg);
            }
        });
    }

    /** Claims the reached, unclaimed stages of the ranking last loaded; the page then reloads. */
    public void receiveReward(int stageNum) {
        if (view != null) view.showProgress();
        AppUtils.subscribeResult(model.getRankReward(type), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (view != null) view.onRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.showError(2, code, msg);
            }
        });
    }
}
