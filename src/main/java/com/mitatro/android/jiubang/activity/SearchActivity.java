/*
 * Searches tasks by keyword, page by page, and shows them in a list with pull-to-refresh and
 * load-more. A new search, from the keyboard's search action or a refresh, resets pageIndex to 1,
 * and load-more raises it by one. The static search method reads that index and the trimmed
 * keyword, shows a notice through the view, and subscribes the model's searchTasks result with a
 * TaskListCallback. Results return through TaskView: showTasks replaces the list, showMoreTasks
 * appends to it, and onError2 rolls the page back.
 */
package com.mitatro.android.jiubang.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Task;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.mitatro.android.jiubang.view.RefreshHead;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import app.task.adapters.TaskListAdapter;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.ui.mvp.BaseView;

import app.watcher.SimpleTextWatcher;
import f.i.a.a.l.task.TaskListCallback;
import f.i.a.a.l.task.TaskPresenter;
import f.i.a.a.l.task.TaskView;
import app.ui.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements TaskView {

  /**
   * One-based page to request next, shared by the refresh, load-more and search paths and by
   * onError2.
   */
  public int pageIndex = 1;
  @BindView(R.id.search_et)
  public EditText searchEt;

  @BindView(R.id.cancel_tv)
  public TextView cancelTv;

  @BindView(R.id.refreshHeader)
  public RefreshHead refreshHeader;

  @BindView(R.id.recyclerView)
  public EmptyRecyclerView recyclerView;

  @BindView(R.id.content_layout)
  public LinearLayout contentLayout;

  @BindView(R.id.footer)
  public BallPulseFooter footer;

  @BindView(R.id.smartRefreshLayout)
  public SmartRefreshLayout smartRefreshLayout;

  @BindView(R.id.clean_iv)
  public ImageView clean_iv;

  public TaskListAdapter adapter;
  /**
   * Handed to the adapter in initView and only changed in place afterwards, so the adapter keeps
   * displaying this same list.
   */
  public List<TaskInfo> taskList = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override
  public BasePresenter createPresenter() {
    return new TaskPresenter(this);
  }

  @Override
  public void initView() {
    setStatusBarLightMode(true);

    // Registers the layout shown in place of the list while it has no rows.
    recyclerView.setEmptyViewById(R.id.layout_empty);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    adapter = new TaskListAdapter(this);
    recyclerView.setAdapter(adapter);
    adapter.data = taskList;
  }

  @Override
  public void initListener() {
    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

      // Pull to refresh: restart from the first page
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        search(SearchActivity.this);
      }

      // Load more: fetch the next page
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before the request, so onError2 must undo it if the page fails.
        pageIndex++;
        search(SearchActivity.this);
      }

    });

    searchEt.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // INVISIBLE keeps the clear icon's space, so the field does not shift as text comes and
        // goes.
        clean_iv.setVisibility(sequence == null || sequence.length() < 1 ? View.INVISIBLE : View.VISIBLE);
      }
    });

    // 点击键盘上的搜索按钮
    searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for the search action, which consumes it; other actions fall through
        // to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          pageIndex = 1;
          search(SearchActivity.this);
          return true;
        }
        return false;
      }
    });

    adapter.listener = new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position, Object data) {
        // Casts the item to TaskInfo and uses it as a Task to read the id passed to the detail
        // screen.
        Task task = (TaskInfo) data;
        requireActivity(SearchActivity.this);
        AppUtils.openTaskDetail(SearchActivity.this, task.getId());
      }

      @Override
      public void onItemChildClick(View view, String childTag, int position, Object data) {
        TaskInfo task = (TaskInfo) data;
      }
    };
  }

  @Override
  public void initData() {

  }

  /**
   * Shows the message on the loading dialog; search uses this for its notice, and the result
   * methods cancel the dialog.
   */
  @Override
  public void showToast(String msg) {
    ((LoadingDialog) loadingDialog).showMessage(msg);
  }

  /**
   * A first page replaces the list; the refresh header is finished whether or not a refresh
   * started this search.
   */
  @Override
  public void showTasks(List<TaskInfo> taskList) {
    smartRefreshLayout.finishRefresh();
    ((LoadingDialog) loadingDialog).cancel();
    this.taskList.clear();
    this.taskList.addAll(taskList);
    adapter.notifyDataSetChanged();
  }

  /**
   * Appends the next page; for example, with 25 rows shown and 25 more returned, the list holds
   * 50.
   */
  @Override
  public void showMoreTasks(List<TaskInfo> taskList) {
    smartRefreshLayout.finishLoadMore();
    ((LoadingDialog) loadingDialog).cancel();
    this.taskList.addAll(taskList);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onError2(int code, String message) {
    ((LoadingDialog) loadingDialog).cancel();
    // Undoes a failed load-more: if page 3 fails, pageIndex drops to 2, so the next load-more asks
    // for page 3 again. Page 1 is never lowered.
    if (pageIndex > 1) {
      pageIndex--;
    }
    // Finishes both gestures because the failed request may have come from either one.
    smartRefreshLayout.finishLoadMore();
    smartRefreshLayout.finishRefresh();
  }

  /**
   * 获取任务列表
   */
  public static void search(SearchActivity activity) {
    // Removes surrounding spaces from the keyword; an empty field searches with an empty keyword.
    String keyword = AppUtils.getTextOrDefault(activity.searchEt, "").trim();
    TaskPresenter presenter = (TaskPresenter) activity.presenter;
    // Reads the page now and passes it to the callback together with the presenter.
    int pageIndex = activity.pageIndex;
    BaseView view = presenter.view;
    // Skips the notice if the presenter has no view attached.
    if (view != null) {
      ((TaskView) view).showToast("正在搜索...");
    }
    // 25 results per page
    AppUtils.subscribeResult(presenter.model.searchTasks(keyword, 25, pageIndex), new TaskListCallback(presenter, pageIndex));
  }

  /**
   * Returns the same activity, typed as the zxlib BaseActivity.
   */
  public static com.sysaro.android.zxlib.base.BaseActivity requireActivity(SearchActivity activity) {
    return activity;
  }

}
