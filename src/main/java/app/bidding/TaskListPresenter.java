/*
 * Loads one page of published tasks in the display state and gives the view the TaskInfo held by
 * each, replacing the shown list for page 1 and appending for any other page.
 */
package app.bidding;

import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.mitatro.android.jiubang.enums.TaskState;

import app.net.callback.ResultObserver;
import app.net.base.BasePresenter;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskListPresenter extends BasePresenter<TaskListView> {

    public void loadTasks(int pageSize, int page) {
        // Only tasks in TASK_STATE_DISPLAY are requested, and the null second argument is passed
        // as is.
        AppUtils.subscribeResult(model.getPublishList(TaskState.TASK_STATE_DISPLAY.code, null, pageSize, page), new ResultObserver() {
            @Override
            public void onSuccess(Object data) {
                List<ManagerTask> tasks = (List<ManagerTask>) data;
                ArrayList<TaskInfo> infos = new ArrayList<>();
                // A null list becomes an empty one, so page 1 then clears the view and later pages
                // append nothing; three tasks give three infos in the same order.
                if (tasks != null) {
                    for (int i = 0; i < tasks.size(); i++) {
                        infos.add(tasks.get(i).getTask());
                    }
                }
                if (view != null) {
                    if (page == 1) view.setTasks(infos);
                    else view.appendTasks(infos);
                }
            }

            @Override
            public void onFailure(int code, String msgRes) {
                if (view != null) view.onError2(code, msgRes);
            }
        });
    }

    public TaskListPresenter(TaskListView view) {
        super(view);
    }

    @Override
    public void detachView() {
    }
}
