/*
 * Screen operations used by the task submission presenter and its callbacks. A loaded task arrives
 * through the inherited ApiCallback onSuccess with an AddTask, while loading, check results,
 * uploads, commit, comments and submit counts each have their own method.
 */
package app.task.submit;

import app.ui.mvp.ApiCallback;

import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.CheckEntity;
import com.mitatro.android.jiubang.entity.Comment;

import java.util.List;

public interface TaskSubmitView extends ApiCallback<AddTask> {

    void showLoading();

    void showCheckResult(CheckEntity data);

    void onCommitSuccess();

    void hideLoading();

    void onImageUploaded();

    void onSubmitSuccess();

    void refreshComments(List<Comment> comments);

    void appendComments(List<Comment> comments);

    void showSubmitCount(Integer count);
}
