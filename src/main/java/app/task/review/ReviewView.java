package app.task.review;

import app.ui.mvp.ApiCallback;

/**
 * 提交审核视图。
 */
public interface ReviewView extends ApiCallback<Boolean> {

    void showLoading();

    /** Called as the review's uploads start: the loading state shows. */
    @Override
    default void onComplete() {
        showLoading();
    }
}
