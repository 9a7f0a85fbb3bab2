/*
 * A vertical RecyclerView that swaps itself with an empty view when its adapter has no rows, and
 * requests the next page of comments when scrolled to the end. setAdapter registers dataObserver,
 * whose callbacks run updateEmptyState. onScrollStateChanged starts a load and sets isLoading,
 * which blocks further loads until setLoading(false) is called. hasMore and enabledLoadMore also
 * gate each load.
 */
package com.sysaro.android.zxlib.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.activity.TaskDetailsActivity;

import app.task.submit.CommentListCallback;
import app.task.submit.TaskSubmitPresenter;
import app.util2.AppUtils;

/**
 * 描述：自定义RecycleView,适配 空视图 及加载更多监听功能
 */

public class EmptyRecyclerView extends RecyclerView {
    public boolean hasMore = true;
    public boolean enabledLoadMore = true;
    public boolean isLoading=false;
    public View loadingProgress;
    public View emptyView;
    public View noMoreTips;
    public LinearLayoutManager linearLayoutManager;
    public RecyclerLoadMoreListener loadMoreListener;

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // This call resolves to the LinearLayoutManager overload further down, which reaches the
        // super class; the LayoutManager override is empty.
        linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        setLayoutManager(linearLayoutManager);
    }

    /**
     * Calls whose argument is statically typed as LayoutManager land here and are ignored. Only a
     * LinearLayoutManager passed through the overload below gets installed.
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
    }


    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // A load starts only when every condition holds. For example, with 20 rows the last
        // visible position must be 19 or more, scrolling must be idle, more pages must exist and
        // no load may be running.
        if (!enabledLoadMore || getAdapter() == null || !(linearLayoutManager != null
                && linearLayoutManager.findLastVisibleItemPosition() >= getAdapter()
                .getItemCount() - 1 &&
                state == RecyclerView.SCROLL_STATE_IDLE && hasMore && !isLoading)) {
            return;
        }
        if (loadingProgress != null) {
            loadingProgress.setVisibility(VISIBLE);
        }
        isLoading = true;
        // The listener must be a TaskDetailsActivity whose presenter is a TaskSubmitPresenter,
        // otherwise the casts throw ClassCastException. The activity's page counter is incremented
        // before the request is built.
        if (loadMoreListener != null) {
            // 监听者为任务详情页，直接请求下一页数据
            TaskDetailsActivity activity = (TaskDetailsActivity) loadMoreListener;
            TaskSubmitPresenter presenter = (TaskSubmitPresenter) activity.presenter;
            AppUtils.subscribeResult(presenter.model.getTaskComments(activity.taskId, activity.pageSize, ++activity.page),
                    new CommentListCallback(presenter, true));
        }
    }

    public void setNoMoreTips(View noMoreTips) {
        this.noMoreTips = noMoreTips;
    }



    /**
     * Declares no methods; it only marks the listener object, which onScrollStateChanged casts to
     * reach the activity.
     */
    public interface RecyclerLoadMoreListener {
    }

    /**
     * Only the callbacks that change the item count are overridden. Range changes and moves keep
     * the default no-op because they cannot change emptiness.
     */
    public final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged(EmptyRecyclerView.this);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged(EmptyRecyclerView.this);

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged(EmptyRecyclerView.this);

        }
    };

    public static void onDataChanged(EmptyRecyclerView view) {
        view.updateEmptyState();
    }

    /**
     * Does nothing until both an empty view and an adapter are set. After that, exactly one of the
     * two views is visible, and this RecyclerView becomes GONE when the adapter has zero items.
     */
    public final void updateEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;

            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }


    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();

        // Unregistering first keeps a replaced adapter from toggling the empty state later.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

    public void setEmptyViewById(int emptyViewId) {
        // The id is looked up only in an Activity's content; with any other context, emptyView
        // keeps its previous value.
        if (getContext() instanceof Activity) {
            emptyView = ((Activity) getContext()).findViewById(emptyViewId);
        }

        updateEmptyState();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEnabledLoadMore(boolean enabledLoadMore) {
        this.enabledLoadMore = enabledLoadMore;
    }

    public void setOnLoadMoreListener(RecyclerLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setHasMore(boolean hasMore) {
        if (noMoreTips!=null){
            noMoreTips.setVisibility(hasMore?GONE:VISIBLE);
        }
        this.hasMore = hasMore;
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager){
        super.setLayoutManager(layoutManager);
    }

    public void setLoadingProgress(View loadingProgress) {
        this.loadingProgress = loadingProgress;
    }

    public View getLoadingProgress() {
        return loadingProgress;
    }

    public View getNoMoreTips() {
        return noMoreTips;
    }

    public void setLoading(boolean loading) {
        if (loadingProgress!=null){
            loadingProgress.setVisibility(loading?VISIBLE:GONE);
        }
        isLoading = loading;
    }
}
