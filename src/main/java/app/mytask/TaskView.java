/*
 * View contract for the task screens, with finished and unfinished task lists plus toast, message
 * and loading methods.
 */
package app.mytask;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.MyTask;

import java.util.List;

public interface TaskView extends BaseView {
    void showTasks(List<MyTask> tasks);
    void showFinishedTasks(List<MyTask> tasks);
    void showToast(String message);
    void showMessage(String message);
    void showLoading(String tips);
}
