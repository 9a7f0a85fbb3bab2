/*
 * Screen operations that the task detail presenter and its callbacks call: showing a task with an
 * index, a message, a manager task, and refresh completion.
 */
package app.task.detail;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.ManagerTask;

public interface TaskDetailView extends BaseView {
    void showTaskDetail(AddTask addTask, int index);

    void showMessage(String msg);

    void showManagerTask(ManagerTask task);

    void onRefreshDone();
}
