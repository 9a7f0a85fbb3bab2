/*
 * Shows a paged task-hall list filtered for new users, with a white background and red tip text.
 * requestData calls getTaskHall with fixed filter arguments and hands the reply to a
 * TaskListCallback tagged with the page. showOtherTasks replaces dataList and ends a refresh, and
 * showTasks appends to it and ends a load-more. Tapping a row opens that task's detail screen.
 */
package app.home;

import android.graphics.Color;
import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Task;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import app.task.adapters.WhiteBackgroundAdapter;
import app.taskinfo.TaskInfoPresenter;
import app.taskinfo.TaskInfoView;
import app.taskinfo.TaskListCallback;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.ui.dialog.LoadingDialog;

import java.util.List;

/**
 * 适合新用户的任务列表
 */
public class TaskListFragment2 extends BaseListFragment implements TaskInfoView {
    @Override
    public BasePresenter createPresenter() {
        return new TaskInfoPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new WhiteBackgroundAdapter(getContext());
    }

    @Override
    public void requestData(int size, int page) {
        TaskInfoPresenter taskInfoPresenter = (TaskInfoPresenter) presenter;
        // Only size and page vary between calls; the other filter arguments stay fixed for every
        // request.
        AppUtils.subscribeResult(taskInfoPresenter.model.getTaskHall(1, 1, null, 1, size, page), new TaskListCallback(taskInfoPresenter, page));
    }


    @Override
    public void findViews() {
        super.findViews();
        // The tip text is drawn in red, and the content area sits on a white background.
        tips_tv.setTextColor(Color.RED);
        content_layout.setBackgroundResource(R.color.white);
        // Adds horizontal padding of 8 times AppUtils.getDefaultSize() on both sides and no vertical padding.
        content_layout.setPadding(AppUtils.getDefaultSize() * 8, 0, AppUtils.getDefaultSize() * 8, 0);
    }

    @Override
    public void onItemClick(int position, Object data) {
        Task task = (Task) data;
        AppUtils.openTaskDetail(getActivity(), task.getId());
    }

    @Override
    public void onItemChildClick(View view, String actionTag, int position, Object data) {

    }

    @Override
    public CharSequence getTipsText() {
        return "*该榜单筛选出了适合新用户的悬赏任务";
    }

    @Override
    public void showTasks(List<TaskInfo> task) {
        smartRefreshLayout.finishLoadMore();
        // Appends without clearing, so earlier pages stay on screen during a load-more.
        dataList.addAll(task);

        ((WhiteBackgroundAdapter) adapter).notifyDataSetChanged();
    }

    @Override
    public void showOtherTasks(List<TaskInfo> tasks) {
        ((LoadingDialog) loadingDialog).cancel();
        // Ends a refresh by cancelling the loading dialog, then swapping the whole list for the
        // first page.
        smartRefreshLayout.finishRefresh();
        dataList.clear();
        dataList.addAll(tasks);
        ((WhiteBackgroundAdapter) adapter).notifyDataSetChanged();
    }
}
