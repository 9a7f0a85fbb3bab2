/*
 * Shows the user's refresh usage records as a paged list, fifteen per request through
 * RecordPresenter, inside a SmartRefreshLayout. initData opens the loading dialog and asks for the
 * current page. A pull-down resets page to 1, and a pull-up increments it before asking.
 * showRecords appends to the shared records list and closes the load-more footer, while
 * showMoreRecords clears the list, refills it, and closes the dialog and the refresh header.
 * onError2 steps page back, closes every spinner and shows a generic toast.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.task.adapters.RefreshRecordAdapter;
import app.main.android.client.mvp.record.RecordPresenter;
import app.main.android.client.mvp.record.RecordView;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.FlushRecord;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RefreshRecordActivity extends BaseActivity
    implements OnRefreshLoadMoreListener, RecordView {

  @BindView(R.id.smartRefreshLayout)
  public SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recyclerView)
  public EmptyRecyclerView recyclerView;
  @BindView(R.id.layout_empty)
  public View layout_empty;
  public RefreshRecordAdapter adapter;

  /**
   * One-based index of the last page requested; a refresh resets it and load-more increments it.
   */
  public int page = 1;
  /**
   * After initView the adapter reads this very list object, so its contents are changed in place.
   */
  public List<FlushRecord> records = new ArrayList<>();

  @Override public BasePresenter createPresenter() {
    return new RecordPresenter(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_refresh_record;
  }

  @Override
  public void initView() {
    // layout_empty is shown instead of rows while records is empty.
    recyclerView.setEmptyView(layout_empty);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    recyclerView.setAdapter(adapter = new RefreshRecordAdapter(this));
    adapter.data = records;
    // Fills the inherited loadingDialog field, which initData and the callbacks cast to
    // LoadingDialog.
    loadingDialog = new LoadingDialog(this);
  }

  @Override
  public void initListener() {
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void initData() {
    ((LoadingDialog) loadingDialog).show();
    ((RecordPresenter) presenter).loadRecords(15, page);
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Reset before the request, so that the next pull-up asks for page 2.
    page = 1;
    ((RecordPresenter) presenter).loadRecords(15, page);
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Example: after page 1, a pull-up sets page to 2 and requests 15 records of page 2.
    page += 1;
    ((RecordPresenter) presenter).loadRecords(15, page);
  }

  @Override
  public void showRecords(List<FlushRecord> records) {
    // A null result adds nothing, but the adapter is still notified and the footer is still
    // closed.
    if (records != null) {
      this.records.addAll(records);
    }
    adapter.notifyDataSetChanged();
    smartRefreshLayout.finishLoadMore();
  }

  @Override
  public void showMoreRecords(List<FlushRecord> records) {
    // Clearing first means the list holds exactly the returned records afterwards.
    this.records.clear();
    if (records != null) {
      this.records.addAll(records);
    }
    adapter.notifyDataSetChanged();
    ((LoadingDialog) loadingDialog).cancel();
    smartRefreshLayout.finishRefresh();
  }

  @Override
  public void onError2(int code, String message) {
    // Steps back a page that failed; for example, a failure on page 4 returns page to 3, so the
    // next pull-up asks for 4 again, and the guard keeps page at 1 or above.
    if (page > 1) {
      page -= 1;
    }
    ((LoadingDialog) loadingDialog).cancel();
    // Both the header and the footer are closed, because the failed request may have come from
    // either gesture.
    smartRefreshLayout.finishRefresh();
    smartRefreshLayout.finishLoadMore();
    ToastUtils.showToast("似乎出了点问题~~QAQ");
  }
}
