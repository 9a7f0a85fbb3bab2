/*
 * Paged list of published tasks filtered by categoryId. requestData sends the category as text,
 * together with the page size and number, to TaskListPresenter's getPublishHistory call through a
 * TaskListCallback. Results come back through showTasks, which replaces dataList and ends a
 * refresh, or appendTasks, which extends it and ends a load-more. Tapping a row opens that task's
 * detail screen.
 */
package app.home;

import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.Task;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import app.task.adapters.PublishTaskAdapter;
import app.ui.task.TaskListCallback;
import app.ui.task.TaskListPresenter;
import app.ui.task.TaskListView;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;

import app.ui.dialog.LoadingDialog;

import java.util.List;

public class TaskListFragment3 extends BaseListFragment implements TaskListView {

    /**
     * Must be set before the first requestData, because its value goes straight into the request.
     */
    public Integer categoryId;

    @Override
    public CharSequence getTipsText() {
        return null;
    }


    @Override
    public void findViews() {
        // Sets the white background before super.findViews(), so content_layout must already be
        // assigned at this point.
        content_layout.setBackgroundColor(0xFFFFFFFF);
        super.findViews();
    }

    @Override
    public void requestData(int pageSize, int pageNumber) {
        TaskListPresenter taskListPresenter = (TaskListPresenter) presenter;
        // String concatenation turns 7 into "7" and a null categoryId into "null" without
        // throwing.
        String categoryIdText = "" + categoryId;
        AppUtils.subscribeResult(taskListPresenter.model.getPublishHistory(categoryIdText, pageSize, pageNumber), new TaskListCallback(taskListPresenter, pageNumber));
    }

    @Override
    public BasePresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new PublishTaskAdapter(getContext());
    }

    @Override
    public void showTasks(List<TaskInfo> taskInfos) {
        ((LoadingDialog) loadingDialog).cancel();
        smartRefreshLayout.finishRefresh();
        // The list is cleared even when taskInfos is null, so a null first page leaves an empty
        // list.
        dataList.clear();
        if (taskInfos != null) {
            dataList.addAll(taskInfos);
        }
        ((PublishTaskAdapter) adapter).notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(View view, String childName, int position, Object item) {

    }

    @Override
    public void onItemClick(int position, Object item) {
        // The item must be a Task, and its id is what AppUtils.openTaskDetail uses to open the
        // detail screen.
        Task task = (Task) item;
        AppUtils.openTaskDetail(getContext(), task.getId());
    }

    @Override
    public void appendTasks(List<TaskInfo> taskInfos) {
        ((LoadingDialog) loadingDialog).cancel();
        // Only the load-more spinner stops here. A null page leaves the existing rows untouched.
        smartRefreshLayout.finishLoadMore();
        if (taskInfos != null) {
            dataList.addAll(taskInfos);
        }
        ((PublishTaskAdapter) adapter).notifyDataSetChanged();
    }

}
