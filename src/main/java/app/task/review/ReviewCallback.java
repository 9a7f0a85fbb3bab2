/*
 * Final step of a review submission: on success it calls the review view's onSuccess with the pass
 * flag held by the collector, and failures reach onError2.
 */
package app.task.review;

import app.net.callback.ResultObserver;

/**
 * 提交审核完成回调。
 */
public class ReviewCallback extends ResultObserver<Object> {

    public final ReviewCollector collector;

    public ReviewCallback(ReviewCollector collector) {
        this.collector=collector;
    }

    @Override
    public void onSuccess(Object result) {
        if (collector.presenter.view!=null){
            collector.presenter.view.onSuccess(collector.pass);
        }
    }

    @Override
    public void onFailure(int i, String msg) {
        if (collector.presenter.view!=null){
            collector.presenter.view.onError2(i,msg);
        }
    }
}
