/*
 * Fetches one page of a task's comments and hands it to a MoreCommentView, with a flag saying
 * whether the page is appended to what is already shown.
 */
package modules.app.main.core.mvp.comment;

import com.mitatro.android.jiubang.entity.Comment;

import java.util.List;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

/**
 * Pages through a task's comments, newest first.
 */
public class MoreCommentPresenter extends BasePresenter<MoreCommentView> {

    public MoreCommentPresenter(MoreCommentView view) {
        super(view);
    }

    public void getComments(String taskId, int size, final int page) {
        AppUtils.subscribeResult(model.getTaskComments(taskId, size, page), new ResultObserver<List<Comment>>() {
            @Override
            public void onSuccess(List<Comment> comments) {
                // page > 1 marks a follow-up page, so page 1 replaces the list. The comments list
                // is passed on as received, null included.
                if (view != null) view.onCommentsLoaded(comments, page > 1);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(code, msg);
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
    }
}
