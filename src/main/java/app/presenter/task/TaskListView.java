/*
 * Method the task list screen implements. TaskListCallback passes refresh=true only for page 1.
 */
package app.presenter.task;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.TaskInfo;

import java.util.List;

public interface TaskListView extends BaseView {
    void showTasks(List<TaskInfo> tasks, boolean refresh);
}
