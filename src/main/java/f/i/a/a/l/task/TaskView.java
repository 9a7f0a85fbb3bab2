/*
 * Targets for TaskListCallback: showTasks when the tab type is 1, showMoreTasks otherwise.
 */
package f.i.a.a.l.task;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.TaskInfo;

import java.util.List;

public interface TaskView extends BaseView {

    void showTasks(List<TaskInfo> taskInfos);

    void showMoreTasks(List<TaskInfo> taskInfos);

    void showToast(String message);
}
