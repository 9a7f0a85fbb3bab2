/*
 * View fed by TaskListPresenter: setTasks replaces the shown tasks and appendTasks adds a later
 * page.
 */
package app.bidding;

import com.mitatro.android.jiubang.entity.TaskInfo;

import app.ui.mvp.BaseView;

import java.util.List;

public interface TaskListView extends BaseView {

    void appendTasks(List<TaskInfo> taskInfos);

    void setTasks(List<TaskInfo> infos);
}
