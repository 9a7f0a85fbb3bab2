/*
 * Base for the tabs that list tasks the user has taken. All of them share a TaskListPresenter, a
 * MyTaskListAdapter and these TaskView callbacks, and subclasses supply the title, the status
 * request and the button handling. showFinishedTasks clears and refills the list for a refresh,
 * while showTasks appends for load-more.
 */
package app.task.mytask;

import app.ui.dialog.LoadingDialog;
import app.mytask.TaskListPresenter;
import app.mytask.TaskView;

import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.util.ToastUtils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.adapter.MyTaskListAdapter;
import com.mitatro.android.jiubang.entity.MyTask;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import java.util.List;

public abstract class BaseMyTaskFragment extends BaseListFragment implements TaskView {

    @Override
    public BasePresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new MyTaskListAdapter(getContext());
    }

    @Override
    public CharSequence getTipsText() {
        return null;
    }

    @Override
    public void onItemClick(int position, Object o) {
        // Uses the clicked object, not dataList, and opens the task detail by its task id.
        MyTask task = (MyTask) o;
        AppUtils.openTaskDetail(getActivity(), task.getTaskId());
    }

    @Override
    public void showLoading(String message) {
        ((LoadingDialog) loadingDialog).setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void showTasks(List<MyTask> tasks) {
        smartRefreshLayout.finishLoadMore();
        // Appends without a null check and leaves the loading dialog open.
        dataList.addAll(tasks);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFinishedTasks(List<MyTask> tasks) {
        smartRefreshLayout.finishRefresh();
        loadingDialog.cancel();
        // Clearing first makes a refresh show only the newly fetched page.
        dataList.clear();
        dataList.addAll(tasks);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.cancel();
        ToastUtils.showToast(message);
    }

    /** The cancel and delete callbacks report through here. */
    @Override
    public void showToast(String message) {
        // Delegates to showMessage, so a subclass that overrides showMessage changes this path
        // too.
        showMessage(message);
    }
}
