package modules.app.main.core.mvp.comment;

import com.mitatro.android.jiubang.entity.Comment;

import java.util.List;

import app.ui.mvp.BaseView;

/**
 * A page of a task's comments; isLoadMore is false for page 1.
 */
public interface MoreCommentView extends BaseView {

    void onCommentsLoaded(List<Comment> comments, boolean isLoadMore);

    void onError(int code, String msg);

    @Override
    default void onError2(int code, String msg) {
        onError(code, msg);
    }
}
