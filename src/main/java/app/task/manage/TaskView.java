package app.task.manage;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.ManagerTask;

import java.util.List;

//任务管理界面的视图接口
public interface TaskView extends BaseView {

    //显示任务相关的提示
    void showMessage(String msg);
    //显示正在处理的提示
    void showLoading(String msg);

    void showTasks(List<ManagerTask> tasks);

    /**
     * TaskListCallback appends later pages here; page 1 goes to showTasks.
     */
    void showOtherTasks(List<ManagerTask> tasks);

    /**
     * The server's reply comes first, then the task that was sent.
     */
    void onTaskAdded(AddTask addTask, ManagerTask newTask);
}
