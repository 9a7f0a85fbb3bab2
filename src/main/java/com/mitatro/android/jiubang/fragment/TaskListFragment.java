/*
 * Shows the task hall as a paged, sortable list that can be narrowed by task type. loadData sends
 * sortType, taskType, statusFilter and the current pageIndex to the presenter's model and
 * subscribes a TaskListCallback given that page number. Pages come back through showTasks and
 * failures through onError2, and both close the loading dialog and finish the refresh layout.
 * pageIndex is the shared paging state: onRefresh and tab changes set it to 1, onLoadMore raises
 * it before loading, onError2 lowers it again, and showTasks resets it when a page comes back
 * empty. initData dereferences the adapter and popup that findViews creates, so findViews must run
 * first.
 */
package com.mitatro.android.jiubang.fragment;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.Label;
import com.mitatro.android.jiubang.entity.Task;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.task.adapters.TaskListAdapter;
import app.presenter.task.TaskListCallback;
import app.presenter.task.TaskListPresenter;
import app.presenter.task.TaskListView;
import app.label.popup.LabelPopupWindow;
import app.ui.base.BaseFragment;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.base.BaseDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Task list with four sort tabs, a type filter popup and paged loading of 15 tasks per request.
 * Pull-to-refresh and load-more arrive through the OnRefreshLoadMoreListener callbacks onRefresh and onLoadMore.
 */
public class TaskListFragment extends BaseFragment implements OnRefreshLoadMoreListener, TaskListView,
    QMUITabSegment.OnTabSelectedListener, PopupWindow.OnDismissListener, LabelPopupWindow.LabelSelectListener,
    BaseRecyclerAdapter.OnItemClickListener {
  @BindView(R.id.recyclerView)
  public EmptyRecyclerView recyclerView;
  @BindView(R.id.smartRefreshLayout)
  public SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.layout_empty)
  public View empty_layout;
  @BindView(R.id.sort_tabLayout)
  public QMUITabSegment sort_tabLayout;
  @BindView(R.id.type_tv)
  public TextView type_tv;
  @BindView(R.id.filterView)
  public View filterView;
  @BindView(R.id.title_layout)
  public View title_layout;
  public TaskListAdapter adapter;
  /**
   * Backing list of the adapter: findViews assigns this same instance to adapter.data, so
   * showTasks edits it in place and then only needs notifyDataSetChanged.
   */
  public List<TaskInfo> taskList = new ArrayList<>();
  /**
   * Entries for the type popup, rebuilt by findViews; the first entry has a null tag and every
   * other entry carries the code AppUtils derives from its title.
   */
  public List<Label> labelList = new ArrayList<>();
  public LabelPopupWindow typePopup = null;
  /**
   * One-based page number used by the next request.
   */
  public int pageIndex = 1;
  public BaseDialog loadingDialog;
  /**
   * One-based sort key taken from the tab index: onTabSelected stores index + 1, so the first tab
   * sends 1 and the fourth sends 4.
   */
  public int sortType = 1;
  public Integer statusFilter = null;
  /**
   * Sent with every request, and when findViews runs it also picks the labels: null gives all
   * twelve entries, 2 gives the first entry plus five, 1 gives the first entry plus another five,
   * and any other value gives only the first entry.
   */
  public Integer taskType = null;

  @Override
  public BasePresenter createPresenter() {
    return new TaskListPresenter(this);
  }

  @Override
  public void findViews() {
    sort_tabLayout.setDefaultSelectedColor(getResources().getColor(R.color.red_31));
    sort_tabLayout.setDefaultNormalColor(getResources().getColor(R.color.gray_66));
    // dpToPx converts 14 dp to pixels for the tab text.
    sort_tabLayout.setTabTextSize(ToastUtils.dpToPx(14.0F));
    sort_tabLayout.setIndicatorWidthAdjustContent(false);
    sort_tabLayout.addTab(new QMUITabSegment.Tab("综合"));
    sort_tabLayout.addTab(new QMUITabSegment.Tab("人气"));
    sort_tabLayout.addTab(new QMUITabSegment.Tab("最新"));
    sort_tabLayout.addTab(new QMUITabSegment.Tab("价格"));
    sort_tabLayout.selectTab(0);

    recyclerView.setEmptyView(empty_layout);
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(adapter = new TaskListAdapter(context));
    adapter.data = taskList;
    // Clearing first keeps a repeated findViews from duplicating entries.
    labelList.clear();
    Label all = new Label();
    all.setTitle("全部");
    all.setTag(null);
    labelList.add(all);
    if (taskType == null || taskType == 2) {
      Label download = new Label();
      setTypeLabel(R.string.task_type_download_app, download);
      labelList.add(download);
      Label register = new Label();
      setTypeLabel(R.string.task_type_register, register);
      labelList.add(register);
      Label approve = new Label();
      setTypeLabel(R.string.task_type_approve, approve);
      labelList.add(approve);
      Label eCommerce = new Label();
      setTypeLabel(R.string.task_type_eCommerce, eCommerce);
      labelList.add(eCommerce);
      Label securities = new Label();
      setTypeLabel(R.string.task_type_securities, securities);
      labelList.add(securities);
    }
    if (taskType == null || taskType == 1) {
      Label follow = new Label();
      setTypeLabel(R.string.task_type_follow, follow);
      labelList.add(follow);
      Label vote = new Label();
      setTypeLabel(R.string.task_type_vote, vote);
      labelList.add(vote);
      Label bargain = new Label();
      setTypeLabel(R.string.task_type_bargain, bargain);
      labelList.add(bargain);
      Label forward = new Label();
      setTypeLabel(R.string.task_type_forward, forward);
      labelList.add(forward);
      Label help = new Label();
      setTypeLabel(R.string.task_type_help, help);
      labelList.add(help);
    }
    if(taskType==null){
      Label other = new Label();
      setTypeLabel(R.string.task_type_other, other);
      labelList.add(other);
    }
    typePopup = new LabelPopupWindow(context, labelList);
    loadingDialog = new LoadingDialog(this);
  }

  /** Titles the type label with the string and tags it with the task type code of that title. */
  private void setTypeLabel(int resId, Label label) {
    String title = getString(resId);
    label.setTitle(title);
    label.setTag(AppUtils.getTaskTypeCode(title));
  }

  @Override
  public void initListeners() {
    // The first load shows the dialog; on a fresh fragment pageIndex is still its initial 1, so no
    // reset is needed.
    loadData(true, false);
  }

  public void loadData(boolean showDialog, boolean reset) {
    if (showDialog && loadingDialog != null) {
      ((LoadingDialog) loadingDialog).show();
    }
    if (reset) {
      pageIndex = 1;
    }
    if (presenter != null) {
      TaskListPresenter taskListPresenter = (TaskListPresenter) presenter;
      // The page is captured before the call so the callback gets the number this request used,
      // even if onRefresh or onLoadMore changes pageIndex before the response.
      int page = pageIndex;
      // Requests 15 tasks per page; the fourth argument is always null here.
      AppUtils.subscribeResult(taskListPresenter.model.getTaskHall(sortType, taskType, statusFilter, null, 15, page),
          new TaskListCallback(taskListPresenter, page));
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_hall_list;
  }

  @Override
  public void initData() {
    // Registers for pull-to-refresh and load-more, the popup's dismiss and selection, and item
    // clicks; each of these uses objects findViews created.
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    // Register as tab listener only once
    sort_tabLayout.addOnTabSelectedListener(this);
    typePopup.setOnDismissListener(this);
    typePopup.selectListener = this;
    adapter.listener = this;
  }

  @Override
  public void showTasks(List<TaskInfo> list, boolean reset) {
    ((LoadingDialog) loadingDialog).cancel();
    // unbind sets this field to null, so the check covers a result arriving after that.
    if (smartRefreshLayout != null) {
      smartRefreshLayout.finishLoadMore();
      smartRefreshLayout.finishRefresh();
    }
    if (reset) {
      taskList.clear();
    }else if (taskType == null && (list == null || list.size() == 0) && taskList != null) {
      // No more results: append up to one page of the already loaded tasks again and restart paging
      pageIndex = 1;
      // Example: with 40 tasks loaded and page 4 coming back empty, the first 15 are appended (55
      // rows) and the next onLoadMore asks for page 2. An empty taskList yields an empty template,
      // so nothing is added.
      ArrayList template = new ArrayList();
      Iterator iterator = taskList.iterator();
      while (iterator.hasNext()) {
        template.add((TaskInfo) iterator.next());
        if (template.size() >= 15) {
          break;
        }
      }
      list = template;
    }
    // On reset the list was just cleared, so it ends up holding only this page.
    taskList.addAll(list);
    adapter.notifyDataSetChanged();
    // Only a reset jumps back to the top; appended pages keep the scroll position.
    if(reset){
      recyclerView.scrollToPosition(0);
    }
  }

  @Override
  public void onTabUnselected(int index) {

  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    // loadData is called with reset false, so this assignment is what restarts paging.
    pageIndex = 1;
    loadData(false, false);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshlayout) {
    // Raised before the request; onError2 lowers it again if the load fails.
    pageIndex++;
    loadData(false, false);
  }

  @Override
  public void onTabSelected(int index) {
    // Reset true shows the dialog and starts again at page 1 under the new sort key.
    sortType = index + 1;
    loadData(true, true);
  }

  @Override
  public void onUserVisible(boolean firstVisible) {
    // Only the first time the fragment becomes visible triggers a reset load.
    if (firstVisible) {
      loadData(true, true);
    }
  }

  @Override
  public void onTabReselected(int index) {

  }

  @Override
  public void onDoubleTap(int index) {

  }

  @Override
  public void onDismiss() {
    // Reuses the click handler, which toggles type_tv's selected state; when the popup closes
    // while selected this restores the gray styling, posts HIDE_BOTTOM_MASK and hides filterView.
    type_tv(type_tv);
  }

  @Override
  public void onError2(int code, String msg) {
    // Undoes the increment from onLoadMore so the same page is requested next time; page 1 is
    // never lowered.
    if (pageIndex > 1) {
      pageIndex--;
    }
    if (smartRefreshLayout != null) {
      smartRefreshLayout.finishRefresh();
      smartRefreshLayout.finishLoadMore();
    }
    if (loadingDialog != null) {
      ((LoadingDialog) loadingDialog).cancel();
    }
    ToastUtils.showToast(msg);
  }

  @Override
  public void onItemClick(int position, Object bean) {
    // The bean must be a TaskInfo; it is read through its Task type for the id passed to
    // openTaskDetail.
    Task task = (TaskInfo) bean;
    AppUtils.openTaskDetail(context, task.getId());
  }

  @Override
  public void onItemChildClick(View v, String flag, int position, Object bean) {
    TaskInfo task = (TaskInfo) bean;

  }

  @OnClick(R.id.type_tv)
  public void type_tv(TextView type_tv) {
    type_tv.setSelected(!type_tv.isSelected());
    if (type_tv.isSelected()) {
      typePopup.showAsDropDown(title_layout);
      type_tv.setTextColor(AppUtils.getPrimaryDarkColor());
      type_tv.getCompoundDrawables()[2].setTint(AppUtils.getPrimaryDarkColor());
      EventBus.getDefault().post(new EventMsg("DISPLAY_BOTTOM_MASK", null));
      filterView.setVisibility(View.VISIBLE);
    } else {
      type_tv.setTextColor(getResources().getColor(R.color.gray_66));
      type_tv.getCompoundDrawables()[2].setTint(getResources().getColor(R.color.gray_66));
      EventBus.getDefault().post(new EventMsg("HIDE_BOTTOM_MASK", null));
      filterView.setVisibility(View.GONE);
    }
  }
}
