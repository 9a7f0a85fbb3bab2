/*
 * Lets the user pick a task from a paged, pull-to-refresh list and hands it back to the caller as
 * an activity result. TaskListPresenter fills taskList through setTasks on the first load or a
 * refresh, and through appendTasks on load-more. The adapter reads the same list object. Tapping a
 * row returns that TaskInfo under "selectedTask" with RESULT_OK and finishes.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.task.adapters.TaskListAdapter;
import app.bidding.TaskListPresenter;
import app.bidding.TaskListView;
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class BiddingTaskListActivity extends BaseActivity implements OnRefreshLoadMoreListener, TaskListView, OnItemClickListener {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.layout_empty)
    public View layout_empty;
    @BindView(R.id.recyclerView)
    public EmptyRecyclerView recyclerView;


    public TaskListAdapter adapter;
    public int page = 1;
    public List<TaskInfo> taskList = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding_task_list;
    }

    @Override
    public void initView() {
        recyclerView.setEmptyView(layout_empty);
        adapter = new TaskListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Shares the list object with the adapter. setTasks and appendTasks mutate it in place, so
        // the adapter sees every change after notifyDataSetChanged.
        adapter.data = taskList;
    }

    @Override
    public void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // adapter exists only once initView has run, so this line depends on that order. Row taps
        // then arrive in onItemClick.
        adapter.listener = this;
    }

    @Override
    public void initData() {
        // Only this first load shows the loading dialog; setTasks cancels it.
        page = 1;
        ((LoadingDialog) loadingDialog).show();
        ((TaskListPresenter) presenter).loadTasks(15, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((TaskListPresenter) presenter).loadTasks(15, page);
    }

    /**
     * setResult is called before finish so the result is in place when the caller's
     * onActivityResult runs.
     */
    public void returnSelectedTask(TaskInfo selectedTask) {
        Intent intent = new Intent();
        intent.putExtra("selectedTask", selectedTask);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void handleTaskAction() {}

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page moves on before the request is sent and is rolled back by onError2 if it fails.
        ++page;
        ((TaskListPresenter) presenter).loadTasks(15, page);
    }

    @Override
    public void onItemChildClick(View v, String s, int position, Object data) {
        TaskInfo taskInfo = (TaskInfo) data;
        handleTaskAction();
    }

    @Override
    public void appendTasks(List<TaskInfo> taskInfoList) {
        smartRefreshLayout.finishLoadMore();
        taskList.addAll(taskInfoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position, Object o) {
        // The row's data object is cast to TaskInfo, so each adapter item must be a TaskInfo for
        // this cast to succeed.
        returnSelectedTask((TaskInfo) o);
    }

    @Override
    public void setTasks(List<TaskInfo> taskInfoList) {
        ((LoadingDialog) loadingDialog).cancel();
        smartRefreshLayout.finishRefresh();
        // Clearing first makes a refresh replace the rows rather than append to them.
        taskList.clear();
        taskList.addAll(taskInfoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError2(int errcode, String errmsg) {
        ((LoadingDialog) loadingDialog).cancel();
        // Every error is shown as a toast here. Stepping page back undoes onLoadMore's increment:
        // a failed page 2 leaves page at 1, so the next load-more asks for page 2 again. Both
        // finish calls run because either kind of request may have failed.
        ToastUtils.showToast(errmsg);
        if (page > 1) {
            --page;
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }
}
