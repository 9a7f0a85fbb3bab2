/*
 * Shows a paged list of ReputationDetailed entries with pull-to-refresh and load-more. initData
 * shows the loading dialog and asks the presenter for the first page. The presenter answers
 * through showRefreshData, showMoreData or onError, each of which closes the dialog and the
 * refresh indicators and then updates the shared list that the adapter renders. page tracks the
 * last requested page: onRefresh resets it to 1, onLoadMore raises it, and onError lowers it again
 * after a failed load-more.
 */
package com.mitatro.android.jiubang.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.adapter.ReputationDetailedAdapter;
import com.mitatro.android.jiubang.entity.ReputationDetailed;
import com.mitatro.android.jiubang.view.RefreshHead;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import app.ui.base.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import lib.app.android.core.mvp.reputation.ReputationDetailedPresenter;
import lib.app.android.core.mvp.reputation.ReputationDetailedView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReputationDetailedActivity extends BaseActivity<ReputationDetailedPresenter> implements ReputationDetailedView, OnRefreshLoadMoreListener {
    /**
     * 顶部返回键
     */
    @BindView(R.id.back)
    public FrameLayout back;//顶部返回
    @BindView(R.id.title_right_tv)
    public TextView titleRightTv;
    /**
     * 顶部刷新头
     */
    @BindView(R.id.refreshHeader)
    public RefreshHead refreshHeader;
    /**
     * 列表为空时的提示图
     */
    @BindView(R.id.empty_iv)
    public ImageView emptyIv;
    /**
     * 列表为空时的提示语
     */
    @BindView(R.id.tips_tv)
    public TextView tipsTv;
    /**
     * 列表控件
     */
    @BindView(R.id.recyclerView)
    public EmptyRecyclerView recyclerView;
    @BindView(R.id.content_layout)
    public LinearLayout contentLayout;
    /**
     * 底部刷新尾
     */
    @BindView(R.id.footer)
    public BallPulseFooter footer;
    /**
     * 列表刷新控件
     */
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * 页数
     */
    public int page = 1;
    /**
     * 适配器
     */
    public ReputationDetailedAdapter adapter;
    /**
     * 数据源
     */
    public List<ReputationDetailed> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_reputation_detailed;
    }

    public BaseDialog progressDialog;

    @Override
    public void initView() {
        // initData calls progressDialog.show(), so this assignment has to happen before initData
        // runs.
        progressDialog = loadingDialog;
    }

    @Override
    public void initUI() {
        // Registers layout_empty as the view the EmptyRecyclerView uses when the list has no
        // entries.
        recyclerView.setEmptyViewById(R.id.layout_empty);
        adapter = new ReputationDetailedAdapter(this);
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        progressDialog.show();
        presenter.getReputationDetailed(25, page);
    }

    @Override
    public void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public ReputationDetailedPresenter createPresenter() {
        return new ReputationDetailedPresenter(this);
    }

    /**
     * Handles any failed request, so it stops both the refresh and the load-more indicators
     * without knowing which one was active.
     */
    @Override
    public void onError(int task, String msg) {
        progressDialog.cancel();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Only a failed load-more leaves page above 1; step back so the next attempt asks again.
        if (page > 1) {
            // For example, load-more raises page from 2 to 3 and fails; page goes back to 2, so
            // the next onLoadMore requests 3 again.
            page--;
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void showMoreData(List<ReputationDetailed> hallDetailedGoodsList) {
        progressDialog.cancel();
        smartRefreshLayout.finishLoadMore();
        // A null result appends nothing, but the adapter is still notified.
        if (hallDetailedGoodsList != null) {
            list.addAll(hallDetailedGoodsList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshData(List<ReputationDetailed> hallDetailedGoodsList) {
        progressDialog.cancel();
        smartRefreshLayout.finishRefresh();
        // A null refresh result keeps the old entries instead of emptying the list; only a
        // non-null result replaces them.
        if (hallDetailedGoodsList != null) {
            list.clear();
            list.addAll(hallDetailedGoodsList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // After a refresh, the next onLoadMore continues from page 2.
        page = 1;
        presenter.getReputationDetailed(25, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        presenter.getReputationDetailed(25, page);
    }
}
