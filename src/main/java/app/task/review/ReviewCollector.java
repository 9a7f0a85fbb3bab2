/*
 * Gathers uploaded file URLs for a review and submits the review once the upload stream completes.
 * Each emitted string is appended to the shared urls list. onComplete serialises that list to JSON
 * with Gson and sends it, with the task id, pass flag and reason, through the presenter's model.
 * ReviewCallback then handles the result.
 */
package app.task.review;

import com.sysaro.android.zxlib.entity.Result;
import app.util2.AppUtils;

import com.google.gson.Gson;


import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 收集上传结果，完成后提交审核。
 */
public class ReviewCollector implements Observer<String> {

    public final ReviewPresenter presenter;
    /**
     * The caller supplies this list and it is mutated here. Its order follows the order of the
     * onNext emissions.
     */
    public final List<String> urls;
    public final String taskId;
    public final boolean pass;
    public final String reason;

    public ReviewCollector(ReviewPresenter presenter, List<String> urls, String taskId, boolean pass, String reason) {
        this.presenter=presenter;
        this.urls = urls;
        this.taskId = taskId;
        this.pass = pass;
        this.reason = reason;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        urls.add(s);
    }

    /**
     * Errors are passed to the review callback so the view is notified. Without onComplete the
     * review is never submitted.
     */
    @Override
    public void onError(Throwable e) {
        new ReviewCallback(this).onError(e);
    }

    @Override
    public void onComplete() {
        //提交审核结果。
        Observable<Result<Object>> observable=presenter.model.confirmSubmit(taskId,pass,reason,new Gson().toJson(urls));
        // The submit request is built only here, so it never starts before the upload stream has
        // finished.
        AppUtils.subscribeResult(observable, new ReviewCallback(this));
    }
}
