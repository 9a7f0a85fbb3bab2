/*
 * Task list screen contract, fed by TaskListCallback through showTasks or appendTasks according to
 * its type.
 */
package app.ui.task;

import com.mitatro.android.jiubang.entity.TaskInfo;

import app.ui.mvp.BaseView;

import java.util.List;

public interface TaskListView extends BaseView {
    void showTasks(List<TaskInfo> taskInfos);

    void appendTasks(List<TaskInfo> taskInfos);
}
