/*
 * Shows a paged, pull-to-refresh list of BiddingUser entries loaded through BiddingListPresenter.
 * initView gives the adapter the same biddingUsers list object, so the presenter callbacks only
 * mutate that list and call notifyDataSetChanged. The first load and each refresh reset page to 1
 * and replace the rows through showFirstPageUsers. Load-more increments page and appends rows
 * through appendUsers.
 */
package com.mitatro.android.jiubang.activity;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.BiddingUser;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.task.adapters.BiddingAdapter;
import app.bidding.BiddingListPresenter;
import app.bidding.BiddingListView;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class BiddingMoreActivity extends BaseActivity implements OnRefreshLoadMoreListener, BiddingListView {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    public EmptyRecyclerView recyclerView;

    public BiddingAdapter adapter;
    public List<BiddingUser> biddingUsers = new ArrayList<>();
    /**
     * One-based index of the last page requested. onError2 steps it back so it matches what has
     * actually loaded.
     */
    public int page = 1;

    @Override
    public BasePresenter createPresenter() {
        return new BiddingListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding_more;
    }

    @Override
    public void initView() {
        recyclerView.setEmptyViewById(R.id.layout_empty);
        adapter = new BiddingAdapter(this);
        recyclerView.setAdapter(adapter);
        // The adapter holds this exact list object. Assigning a new list to biddingUsers would
        // leave the adapter showing the old one.
        adapter.data = biddingUsers;
    }

    @Override
    public void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // Only the first load shows the loading dialog; a pull-to-refresh relies on the refresh
        // header instead.
        page = 1;
        ((LoadingDialog) loadingDialog).show();
        ((BiddingListPresenter) presenter).loadBiddingUsers(15, page);
    }

    @Override
    public void onError2(int errcode, String errmsg) {
        // Both finish calls run because the failed request may have been either a refresh or a
        // load-more. Example: if page 3 fails, page drops to 2, so the next load-more asks for 3
        // again; a failed page-1 request leaves page at 1. Only errcode 686 shows errmsg to the
        // user.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (page > 1) {
            page--;
        }
        ((LoadingDialog) loadingDialog).cancel();
        if (errcode == 686) {
            ToastUtils.showToast(errmsg);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page moves on before the request is sent, and onError2 steps it back on failure.
        page ++;
        ((BiddingListPresenter) presenter).loadBiddingUsers(15, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((BiddingListPresenter) presenter).loadBiddingUsers(15, page);
    }

    @Override
    public void showFirstPageUsers(List<BiddingUser> users) {
        ((LoadingDialog) loadingDialog).cancel();
        // Clearing first makes a refresh replace stale rows rather than duplicate them.
        biddingUsers.clear();
        biddingUsers.addAll(users);
        smartRefreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendUsers(List<BiddingUser> users) {
        biddingUsers.addAll(users);
        smartRefreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

}
