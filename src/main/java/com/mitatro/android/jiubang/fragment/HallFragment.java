/*
 * Builds the task hall: a search entry, two tabs that swap a child TaskListFragment between simple
 * and high-price tasks, and a ticker of random tasks. initData shows the simple list, asks for
 * random home-page tasks and starts a java.util.Timer that runs HallScrollTask every 3 seconds.
 * onSuccess stores those tasks in taskInfos and resets pageIndex. Tab clicks and EventBus EventMsg
 * posts both go through showList. The timer and the EventBus registration end in onDestroyView.
 */
package com.mitatro.android.jiubang.fragment;

import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.SearchActivity;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.TaskInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Timer;

import app.home.HallScrollTask;
import app.presenter.task.TaskCallback;
import app.presenter.task.TaskPresenter;
import app.ui.base.BaseFragment;
import app.ui.mvp.ApiCallback;
import app.util.ActivityUtils;
import app.util.ToastUtils;
import app.util2.AppUtils;

/**
 * The task hall: the search entry, a ticker of tasks on offer (HallScrollTask) over the hall's
 * lists, the simple tasks and the high-price ones, each a TaskListFragment. EventMsg REQUEST_HALL_SWITCH_LOW / _HIGH pick the list.
 */
public class HallFragment extends BaseFragment<TaskPresenter> implements ApiCallback<List<TaskInfo>> {
    /**
     * Passed to TaskListFragment as taskType; showList treats every value except TASK_TYPE_HIGH as
     * the simple list.
     */
    public static final int TASK_TYPE_LOW = 1;
    public static final int TASK_TYPE_HIGH = 2;

    public ViewSwitcher viewSwitcher;
    public TextView lowTv;
    public TextView highTv;
    /**
     * Null until onSuccess runs, and replaced whole by each new result.
     */
    public List<TaskInfo> taskInfos;
    public int pageIndex;
    /**
     * This is java.util.Timer, not the entity Timer, and it runs its tasks on its own background
     * thread.
     */
    public Timer timer;
    /**
     * Both lists are created once in findViews and reused, so switching tabs does not rebuild
     * them.
     */
    public TaskListFragment lowFragment;
    public TaskListFragment highFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hall;
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    public void findViews() {
        viewSwitcher = rootView.findViewById(R.id.hall_switcher);
        lowTv = rootView.findViewById(R.id.hall_low_tv);
        highTv = rootView.findViewById(R.id.hall_high_tv);
        lowFragment = new TaskListFragment();
        lowFragment.taskType = TASK_TYPE_LOW;
        highFragment = new TaskListFragment();
        highFragment.taskType = TASK_TYPE_HIGH;
        // Registered here and unregistered in onDestroyView, so each view creation registers once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        showList(TASK_TYPE_LOW);
        // The result reaches the fragment through TaskCallback built on the presenter, not
        // directly.
        AppUtils.subscribeResult(presenter.model.getRandomHomePageTasks(), new TaskCallback(presenter));
        timer = new Timer();
        // The first run comes after 3000 ms, then one every 3000 ms, until onDestroyView cancels
        // the timer.
        timer.schedule(new HallScrollTask(this), 3000, 3000);
    }

    @Override
    public void initListeners() {
        lowTv.setOnClickListener(v -> showList(TASK_TYPE_LOW));
        highTv.setOnClickListener(v -> showList(TASK_TYPE_HIGH));
        rootView.findViewById(R.id.hall_search_tv).setOnClickListener(v -> ActivityUtils.startActivity(context, SearchActivity.class));
    }

    /** Shows the list of the given task type, loading it the first time. */
    public void showList(int taskType) {
        // Any type other than 2, for example 0 or 1, picks the simple-task list.
        TaskListFragment list = taskType == TASK_TYPE_HIGH ? highFragment : lowFragment;
        lowTv.setSelected(list == lowFragment);
        highTv.setSelected(list == highFragment);
        // commitNow applies the replace at once, so the list is attached when the next line runs;
        // AllowingStateLoss avoids an exception after state is saved.
        getChildFragmentManager().beginTransaction().replace(R.id.hall_container, list).commitNowAllowingStateLoss();
        list.setUserVisibleHint(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg e) {
        // Messages other than the two switch requests are ignored.
        if (EventMsg.REQUEST_HALL_SWITCH_LOW.equals(e.msg)) {
            showList(TASK_TYPE_LOW);
        } else if (EventMsg.REQUEST_HALL_SWITCH_HIGH.equals(e.msg)) {
            showList(TASK_TYPE_HIGH);
        }
    }

    /** The tasks for the ticker. */
    @Override
    public void onSuccess(List<TaskInfo> tasks) {
        taskInfos = tasks;
        // Reset so the ticker starts again at the first task of the new list.
        pageIndex = 0;
    }

    @Override
    public void onError2(int code, String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onDestroyView() {
        // Null if initData never ran, so the check guards the cancel.
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
