package common.app.android.base.ui.mvp.view;

import com.mitatro.android.jiubang.v2.entity.LastRank;

import app.ui.mvp.BaseView;

/**
 * Last month's ranking page (LastRankPresenter): showLoading when the request starts, then
 * showLastRank or onError.
 */
public interface LastRankView<T> extends BaseView {

    void showLastRank(LastRank<T> rank);

    void showLoading();
}
