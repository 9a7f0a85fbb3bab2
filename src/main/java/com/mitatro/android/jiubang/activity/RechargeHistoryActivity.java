/*
 * Shows the user's recharge orders as a paged list, fifteen per request, with pull-down refresh
 * and pull-up load-more. initData opens a loading dialog and asks OrderPresenter for the current
 * page. A pull-down resets page to 1, and a pull-up increments it before asking. The presenter
 * answers through the OrderView callbacks: onSuccess replaces the orders list, showMoreOrders
 * appends to it, and onError2 closes every spinner and steps page back. The adapter holds the same
 * list object as orders, so each change is made in place and then followed by
 * notifyDataSetChanged.
 */
package com.mitatro.android.jiubang.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.task.adapters.RechargeHistoryAdapter;
import app.order2.OrderPresenter;
import app.order2.OrderView;
import app.net.base.BasePresenter;
import app.ui.dialog.LoadingDialog;
import app.ui.base.BaseDialog;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Order;
import com.sysaro.android.zxlib.view.LoadMoreListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeHistoryActivity extends BaseActivity implements OrderView, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.listView)
    public LoadMoreListView listView;
    @BindView(R.id.loading_progress)
    public ProgressBar loading_progress;
    @BindView(R.id.noMore_tips_tv)
    public TextView noMore_tips_tv;
    @BindView(R.id.layout_empty)
    public View layout_empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * After initView this is the very list object the adapter reads, so callers must change its
     * contents rather than assign a new list, or the adapter keeps showing the old one.
     */
    public List<Order> orders = new ArrayList<>();
    public RechargeHistoryAdapter adapter;
    /**
     * One-based page index. A refresh resets it to 1, and load-more increments it before the
     * request, so page names the last page asked for; a failed load-more steps it back.
     */
    public int         page = 1;

    @Override public BasePresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override public void initView() {
        // While orders is empty the list shows layout_empty instead of rows.
        listView.setEmptyView(layout_empty);
        listView.setDividerHeight(0);
        listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        // The list's own load-more is switched off, so paging comes from refreshLayout's pull-up
        // through onLoadMore.
        listView.setEnabledLoadMore(false);
        adapter = new RechargeHistoryAdapter(this);
        listView.setAdapter(adapter);
        // Shares the orders reference with the adapter; the later clear and addAll calls act on
        // what the adapter displays.
        adapter.data = orders;
        loadingDialog3 = new LoadingDialog(this);
    }

    /**
     * Created in initView; initData casts and shows it, so it must exist before the first request.
     */
    public BaseDialog loadingDialog3;

    @Override public void initListener() {
        // One listener handles both gestures: onRefresh for pull-down and onLoadMore for pull-up.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override public void initData() {
        ((LoadingDialog) loadingDialog3).show();
        ((OrderPresenter) presenter).loadOrders(15, page);
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request, so that the next pull-up asks for page 2.
        page = 1;
        ((OrderPresenter) presenter).loadOrders(15, 1);
    }

    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with page 1 shown, the first pull-up sets page to 2 and requests 15 orders of
        // page 2.
        page += 1;
        ((OrderPresenter) presenter).loadOrders(15, page);
    }

    /**
     * Replaces the whole list with the result, as for a first page.
     */
    @Override public void onSuccess(List<Order> result) {
        ((LoadingDialog) loadingDialog3).cancel();
        refreshLayout.finishRefresh();
        // Clear and addAll work in place, which keeps the adapter's shared reference valid.
        this.orders.clear();
        this.orders.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override public void showMoreOrders(List<Order> moreOrders) {
        refreshLayout.finishLoadMore();
        // Appends after the existing rows without checking for duplicates; page is not consulted
        // here.
        this.orders.addAll(moreOrders);
        adapter.notifyDataSetChanged();
    }

    /**
     * Dismisses the dialog, the refresh header and the load-more footer so none keeps spinning after a failure.
     */
    @Override public void onError2(int code, String message) {
        ((LoadingDialog) loadingDialog3).cancel();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The guard keeps page at 1 or above, so a failed refresh or first load leaves it at 1.
        if (page > 1) {
            page -= 1;
        }
    }

    /**
     * Nothing to do here; the loading dialog is cancelled in onSuccess and onError2.
     */
    @Override public void onComplete() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_history;
    }
}
