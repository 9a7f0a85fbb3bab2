/*
 * Starts a review: it notifies the view, then uploads the selected media through AppUtils with a
 * fresh ReviewCollector, which submits the review once the uploads finish.
 */
package app.task.review;

import app.util2.AppUtils;

import app.net.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.luck.picture.lib.entity.LocalMedia;

public class ReviewPresenter extends BasePresenter<ReviewView> {

    public ReviewPresenter(ReviewView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }

    /**
     * 提交审核。
     */
    public void submitReview(String taskId, boolean pass, String reason, List<LocalMedia> medias) {
        if (view!=null){
            view.onComplete();
        }
        // A new list is created on every call, so URLs from an earlier submission never mix into
        // this one.
        List<String> urls=new ArrayList<>();
        AppUtils.requestWithObserver(medias, true, retrofit, new ReviewCollector(this,urls,taskId,pass,reason));
    }
}
