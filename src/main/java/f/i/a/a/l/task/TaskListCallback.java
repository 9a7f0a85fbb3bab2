/*
 * Routes a loaded task list to the TaskPresenter's view, choosing by the tab type given at
 * construction; failures go to onError2.
 */
package f.i.a.a.l.task;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.TaskInfo;

import java.util.List;

public class TaskListCallback extends ResultObserver<List<TaskInfo>> {

    public final TaskPresenter presenter;
    public final int tabType;

    public TaskListCallback(TaskPresenter presenter, int tabType) {

        this.presenter = presenter;
        this.tabType = tabType;
    }

    @Override
    public void onSuccess(List<TaskInfo> taskInfos) {

        TaskView view = presenter.view;
        // The else binds to the tabType test: 1 calls showTasks, while 2 or any other value calls
        // showMoreTasks; a null view skips both.
        if (view != null) if (tabType == 1)
            view.showTasks(taskInfos);
        else
            view.showMoreTasks(taskInfos);
    }

    @Override
    public void onFailure(int i, String s) {

        TaskView view = presenter.view;
        if (view != null) view.onError2(i, s);
    }
}
