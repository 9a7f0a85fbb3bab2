/*
 * Delivers a page of comments to the submit view: when refresh is set the list replaces the shown
 * comments through refreshComments, and otherwise it is added through appendComments.
 */
package app.task.submit;

import app.net.callback.ResultObserver;
import app.util.LogUtils;

import com.mitatro.android.jiubang.entity.Comment;

import java.util.List;

public class CommentListCallback extends ResultObserver<List<Comment>> {

    public final TaskSubmitPresenter presenter;
    public final boolean refresh;

    public CommentListCallback(TaskSubmitPresenter presenter, boolean refresh) {
        this.presenter=presenter;
        this.refresh=refresh;
    }

    @Override
    public void onSuccess(List<Comment> result) {
        if (presenter.view!=null){
            if (refresh){
                presenter.view.refreshComments(result);
            }else{
                presenter.view.appendComments(result);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures are only logged, so the view shows nothing for a failed page load.
        LogUtils.log(LogUtils.TAG,msg);
    }
}
