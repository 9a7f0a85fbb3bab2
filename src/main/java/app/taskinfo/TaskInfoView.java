/*
 * View contract with two TaskInfo lists, main tasks and other tasks, chosen by TaskListCallback's
 * mode.
 */
package app.taskinfo;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.TaskInfo;

import java.util.List;

public interface TaskInfoView extends BaseView {
    void showTasks(List<TaskInfo> taskList);
    void showOtherTasks(List<TaskInfo> taskList);
}
