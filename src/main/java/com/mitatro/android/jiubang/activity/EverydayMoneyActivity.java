/*
 * Lists the daily red packets in pages of 15, with pull-to-refresh and load-more.
 * RedPackListPresenter loads each page and calls showRedPacks. That method replaces or appends to
 * redPackList, which the adapter reads by reference. Tapping an item asks the model for the
 * packet's pull state. onRedPackLoaded then opens the details for status 1, offers a claim dialog
 * for 0, and opens the task for -1. A failed load moves pageNo back one page.
 */
package com.mitatro.android.jiubang.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import app.util2.AppUtils;

import f.i.a.a.l.redpack.RedPackDetailCallback;
import f.i.a.a.l.redpack.RedPackListPresenter;
import f.i.a.a.l.redpack.RedPackView;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.adapter.EverydayMoneyAdapter;
import com.mitatro.android.jiubang.entity.RedPackDetails;
import com.mitatro.android.jiubang.entity.RedPackItem;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EverydayMoneyActivity extends BaseActivity implements RedPackView, BaseRecyclerAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.emptyRecyclerView)
    public EmptyRecyclerView emptyRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.emptyView)
    public View emptyView;

    public EverydayMoneyAdapter adapter;
    /**
     * The adapter reads this same list, so it must be changed in place and never reassigned.
     */
    public List<RedPackDetails> redPackList = new ArrayList<>();
    /**
     * Page numbers start at 1; pageNo is the last page requested.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_everyday_money;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RedPackListPresenter(this);
    }

    @Override
    public void initView() {
        emptyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyRecyclerView.setEmptyView(emptyView);
        emptyRecyclerView.setAdapter(adapter = new EverydayMoneyAdapter(this));
        // Sharing the list means a notifyDataSetChanged after each change is enough to redraw.
        adapter.data = redPackList;

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        ((LoadingDialog) loadingDialog).show();
        // The first load always requests page 1 with 15 items.
        pageNo = 1;
        ((RedPackListPresenter) presenter).loadRedPacks(15, pageNo);
    }

    @Override
    public void initListener() {
        adapter.listener = this;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh goes back to page 1; showRedPacks then clears the list because isRefresh is
        // set.
        pageNo = 1;
        ((RedPackListPresenter) presenter).loadRedPacks(15, pageNo);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((RedPackListPresenter) presenter).loadRedPacks(15, ++pageNo);
    }

    @Override
    public void showLoading() {
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void showRedPacks(List<RedPackDetails> pageData, boolean isRefresh) {
        ((LoadingDialog) loadingDialog).cancel();
        // Both are finished whichever gesture started the load, and finishing the idle one has no
        // effect.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A refresh replaces the list, while a load-more appends. After two full pages the list
        // holds 30 items.
        if (isRefresh) {
            redPackList.clear();
        }
        redPackList.addAll(pageData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRedPackLoaded(Integer status, RedPackDetails redPack) {
        ((LoadingDialog) loadingDialog).cancel();
        // intValue unboxes status, so a null status throws. Any status other than 1, 0 or -1 only
        // closes the dialog.
        if (status.intValue() == 1) {
            openDetails(redPack);
        } else if (status.intValue() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_red_pack, null, false);
            View closeIv = view.findViewById(R.id.close_iv);
            View pullDownView = view.findViewById(R.id.pullDown);
            View moreTv = view.findViewById(R.id.more_tv);
            moreTv.setOnClickListener(v -> openDetails(redPack));
            Dialog dialog = AppUtils.createDialog(this, view);
            closeIv.setOnClickListener(view1 -> dialog.dismiss());
            // The claim goes through the presenter; when it succeeds, onTaskClaimed opens the
            // details.
            pullDownView.setOnClickListener(v -> {
                ((RedPackListPresenter) presenter).claimTask(redPack);
                dialog.dismiss();
            });

            dialog.show();
        } else if (status.intValue() == -1) {
            // For status -1 the task screen opens instead of the packet.
            AppUtils.openTaskDetail(this, redPack.getTaskId());
        }
    }

    public final void openDetails(RedPackDetails details) {
        AppUtils.openRedPackDetail(this, details);
    }

    @Override
    public void onError2(int errorCode, String message) {
        ((LoadingDialog) loadingDialog).cancel();
        // As in showRedPacks, the dialog is cancelled and the refresh and load-more are finished on
        // failure too. A failed load-more returns pageNo to the last loaded page.
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.showToast(message);
    }

    @Override
    public void onTaskClaimed(RedPackDetails redPack, RedPackItem item) {
        ((LoadingDialog) loadingDialog).cancel();
        // After a claim the updated packet's details are opened.
        openDetails(redPack);
    }

    public void onEmptyClick() {

    }

    @Override
    public void onItemClick(int position, Object data) {
        // The adapter is expected to hold RedPackDetails items, so this cast matches redPackList.
        receiveRedPack((RedPackDetails) data);
    }

    @Override
    public void onItemChildClick(View view, String childTag, int position, Object data) {
        RedPackDetails details = (RedPackDetails) data;
        onEmptyClick();
    }

    public void receiveRedPack(RedPackDetails details) {
        RedPackListPresenter listPresenter = (RedPackListPresenter) presenter;
        BaseView redPackView = listPresenter.view;
        // The loading dialog appears only while the presenter still has a view; the request is
        // sent either way.
        if (redPackView != null) {
            ((RedPackView) redPackView).showLoading();
        }
        // The tapped details travel with the callback, so the result can be paired with the packet
        // that was tapped.
        AppUtils.subscribeResult(listPresenter.model.getPullState(details.getTaskId()), new RedPackDetailCallback(listPresenter, details));
    }
}
