/*
 * Lists the timers of one task as a paged list with swipe-to-refresh, auto load-more and a
 * swipe-out delete menu. The task id and timer type come from the starting Intent. The title
 * follows the timer type, and every load goes through TimerListPresenter with a page size of 15.
 * Results come back through the TimerListView callbacks. showTimers replaces the list on refresh
 * and appends on load-more, and onError2 steps the page back after a failed load-more. The adapter
 * shares the timers list, so each change to it is followed by an adapter notify call.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.adapter.TimerAdapter;
import com.mitatro.android.jiubang.entity.Timer;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import app.task.timer.TimerListPresenter;
import app.task.timer.TimerListView;
import app.task.timer.TimerListCallback;

import com.yanzhenjie.recyclerview.widget.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 ${定时推荐/定时刷新Activity}
 */
public class TimerListActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener, OnItemMenuClickListener, TimerListView {

    @BindView(R.id.swipe_recyclerview)
    public SwipeRecyclerView swipeMenuRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    public TimerAdapter timerAdapter;
    /**
     * Both values are read from Intent extras in initView, where -1 marks a missing extra.
     */
    public Integer taskId, timerType;
    public List<Timer> timers = new ArrayList<>();
    /**
     * This is the page that was last requested, starting at 1. Refresh and returning from request
     * 658 reset it to 1, and load-more increments it.
     */
    public int page = 1;

    /**
     * Returns the same object, typed as the zxlib BaseActivity. This compiles only because this
     * activity extends that type.
     */
    public static com.sysaro.android.zxlib.base.BaseActivity asBaseActivity(TimerListActivity activity) {
        return activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tiemr_topping_list;
    }

    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("taskId", -1);
        if (taskId == -1) {
            ToastUtils.showToast("任务ID异常，请联系管理员。");
            finish();
        }
        timerType = getIntent().getIntExtra("timerType", -1);
        if (timerType == -1) {
            ToastUtils.showToast("计时器类型异常，请联系管理员。");
            finish();
        }

        // A timer type of 1 or 2 sets one of the two titles. Any other value leaves the layout's
        // title text unchanged.
        if (timerType == 1) {
            title_tv.setText("定时推荐");
        } else if (timerType == 2) {
            title_tv.setText("定时刷新");
        }

        swipeRefreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.colorPrimary),
                this.getResources().getColor(R.color.colorPrimaryDark),
                this.getResources().getColor(R.color.colorPrimaryOtherDark));

        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));// 布局管理器。
        swipeMenuRecyclerView.setLongPressDragEnabled(false);// 拖拽排序。
        swipeMenuRecyclerView.setItemViewSwipeEnabled(false);// 滑动删除。
        swipeMenuRecyclerView.setAutoLoadMore(true);// 自动加载更多。
        swipeMenuRecyclerView.setLoadMoreView(new DefaultLoadMoreView(this));// 加载更多的View。
        // 设置菜单
        swipeMenuRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Every row gets the same menu: a single delete item on the right, as wide as its
                // text and as tall as the row.
                SwipeMenuItem deleteItem = new SwipeMenuItem(TimerListActivity.this)
                        .setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        });
    }

    /**
     * 点击侧滑菜单：关闭菜单，将计时器状态改为 2，并从列表中移除。
     */
    @Override
    public void onItemClick(SwipeMenuBridge swipeRightMenu, int adapterPosition) {
        // adapterPosition indexes straight into timers, which is valid because the adapter's data
        // is this same list. The row is removed locally right after the request is subscribed,
        // without waiting for the server reply. The TimerListCallback is given state 2.
        swipeRightMenu.closeMenu();

        TimerListPresenter timerListPresenter = (TimerListPresenter) presenter;
        Integer id = timers.get(adapterPosition).getId();
        Integer state = 2;
        AppUtils.subscribeResult(timerListPresenter.model.updateTimer(id, state), new TimerListCallback(timerListPresenter, state));

        timers.remove(adapterPosition);
        timerAdapter.notifyItemRemoved(adapterPosition);
    }

    @Override
    public void initListener() {
        swipeMenuRecyclerView.setOnItemMenuClickListener(this);
        swipeMenuRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request. If the load fails, onError2 moves it
                // back so the same page is asked for again.
                page++;
                ((TimerListPresenter) presenter).loadTimers(taskId, timerType, 15, page);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page 1, and showTimers is then expected to receive
                // isRefresh as true.
                page = 1;
                ((TimerListPresenter) presenter).loadTimers(taskId, timerType, 15, page);
            }
        });
    }

    @Override
    public void initData() {
        ((LoadingDialog) loadingDialog).setMessage("正在加载...");
        ((LoadingDialog) loadingDialog).show();

        // The adapter is created after the layout is bound. Sharing the timers list as its data
        // means later edits to timers are what the adapter shows, once notified.
        timerAdapter = new TimerAdapter(this);
        swipeMenuRecyclerView.setAdapter(timerAdapter);
        BaseRecyclerAdapter adapter = timerAdapter;
        adapter.listener = this;
        adapter.data = timers;

        page = 1;
        ((TimerListPresenter) presenter).loadTimers(taskId, timerType, 15, page);
    }

    @Override
    public BasePresenter createPresenter() {
        return new TimerListPresenter(this);
    }

    @Override
    public void showTimers(List<Timer> timerList, boolean isRefresh) {
        ((LoadingDialog) loadingDialog).cancel();

        // A refresh swaps the whole list and stops the spinner. A load-more appends and reports to
        // the load-more view. For example, 15 rows means more may follow, 7 rows means the end has
        // been reached, and 0 rows is reported as empty.
        if (isRefresh) {
            timers.clear();

            timers.addAll(timerList);

            swipeRefreshLayout.setRefreshing(false);
        } else {
            timers.addAll(timerList);
            boolean isEmpty = timerList.size() == 0;
            boolean hasMore = timerList.size() == 15;
            // 结束加载更多，并按是否为空、是否还有更多更新加载更多的View。
            swipeMenuRecyclerView.loadMoreFinish(isEmpty, hasMore);
        }
        // notifyDataSetChanged covers both paths, including a replaced list of a different length.
        timerAdapter.notifyDataSetChanged();
    }

    /**
     * The loading dialog and refresh spinner are stopped on any error, so neither stays on screen.
     */
    @Override
    public void onError2(int what, String error) {
        ((LoadingDialog) loadingDialog).cancel();
        swipeRefreshLayout.setRefreshing(false);

        // 加载更多出错时，在加载更多的View中显示错误信息。
        if (what == -2) {
            // The page is never moved below 1. For example, if loading page 3 fails, page goes
            // back to 2, so the next load-more asks for 3 again.
            if (page > 1) {
                page--;
            }
            swipeMenuRecyclerView.loadMoreError(what, error);
        }

        // The network toast is shown only when no connection is available, whatever the error
        // code.
        if (!ToastUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast("网络连接异常~~");
        }
    }


    /**
     * The row has already been removed by the swipe-menu handler, so only the dialog needs closing
     * here.
     */
    @Override
    public void onTimerRemoved(Integer timerId) {
        ((LoadingDialog) loadingDialog).cancel();
    }

    public void refreshTimers() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 658 is the request code this screen checks. On success it reloads from page 1.
        if (requestCode == 658 && resultCode == RESULT_OK) {
            page = 1;
            ((TimerListPresenter) presenter).loadTimers(taskId, timerType, 15, page);
        }
    }

    /**
     * The row click only calls refreshTimers(), which has an empty body.
     */
    @Override
    public void onItemClick(int position, Object obj) {
        Timer timer = (Timer) obj;
        refreshTimers();
    }

    @Override
    public void onItemChildClick(View view, String tag, int position, Object obj) {
        Timer timer = (Timer) obj;
        handleTimerAction(tag, timer);
    }

    /**
     * Only the "switch" tag is handled, and other tags are ignored. The new state is 1 when the
     * current state is 0, and 0 in every other case, so state 1 becomes 0 and state 2 also becomes
     * 0. The local timer object is not changed here, and the callback is given the new state.
     */
    public void handleTimerAction(String tag, Timer timer) {
        if (tag.equals("switch")) {
            TimerListPresenter timerListPresenter = (TimerListPresenter) presenter;
            Integer id = timer.getId();
            Integer state = timer.getState().intValue() == 0 ? 1 : 0;
            AppUtils.subscribeResult(timerListPresenter.model.updateTimer(id, state), new TimerListCallback(timerListPresenter, state));
        }
    }
}
