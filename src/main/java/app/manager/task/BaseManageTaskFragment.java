/*
 * Base for fragments that list the tasks a user has published, filtered by one state code that
 * each subclass returns from getTaskState. It builds a TaskPresenter with this fragment as its
 * view. requestData asks the presenter's model for the publish list and hands the result to
 * TaskListCallback, which reports back through the TaskView methods here. showTasks replaces the
 * list and showOtherTasks appends to it. An event-bus message re-runs initListeners when the state
 * it carries matches this fragment's state.
 */
package app.manager.task;

import app.ui.dialog.LoadingDialog;
import app.task.manage.TaskListCallback;
import app.task.manage.TaskPresenter;
import app.task.manage.TaskView;

import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.util.ToastUtils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.enums.TaskState;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseManageTaskFragment<RA extends BaseRecyclerAdapter> extends BaseListFragment
        implements TaskView {
    @Override
    public BasePresenter createPresenter() {
        return new TaskPresenter(this);
    }

    /**
     * 任务状态转 -> 对应的code
     */
    public abstract Integer getTaskState();

    @Override
    public void requestData(int pageSize, int page) {
        TaskPresenter taskPresenter = (TaskPresenter) presenter;
        // The presenter field is cast to TaskPresenter, so createPresenter must keep returning
        // one. The page number also goes to the callback.
        AppUtils.subscribeResult(taskPresenter.model.getPublishList(getTaskState(), null, pageSize, page),
                new TaskListCallback(taskPresenter, page));
    }

    @Override
    public void showLoading(String tips) {
        ((LoadingDialog) loadingDialog).setMessage(tips);
        loadingDialog.show();
    }

    /**
     * Replaces the list and ends pull-to-refresh. Null tasks leave the list empty and still notify
     * the adapter.
     */
    @Override
    public void showTasks(List<ManagerTask> tasks) {
        loadingDialog.cancel();
        smartRefreshLayout.finishRefresh();
        dataList.clear();
        if (null != tasks) {
            dataList.addAll(tasks);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends for load-more and does not touch the loading dialog. Null tasks leave the list and
     * adapter untouched.
     */
    @Override
    public void showOtherTasks(List<ManagerTask> tasks) {
        smartRefreshLayout.finishLoadMore();
        if (null != tasks) {
            dataList.addAll(tasks);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.cancel();
        ToastUtils.showToast(message);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        // All three checks must pass: the message text matches, the object is a TaskState, and its
        // code equals this fragment's state. getTaskState is unboxed here, so returning null would
        // throw.
        if ("REQUEST_UPDATE_DATA_TASK_MANAGER_LIST".equals(msg.msg)) {
            if (msg.object instanceof TaskState) {
                TaskState code = (TaskState) msg.object;
                if (code.code == getTaskState().intValue()){
                    initListeners();
                }
            }
        }
    }

    /**
     * A no-op by default. Subclasses that fetch task details override it.
     */
    @Override
    public void onTaskAdded(AddTask addTask, ManagerTask mng) {

    }
}
