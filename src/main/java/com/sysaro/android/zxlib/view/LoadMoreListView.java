/*
 * A ListView with a footer holding a progress bar and a no-more text, which asks its listener for
 * more rows when scrolling stops at the end. onScroll records how far down the list is visible,
 * and onScrollStateChanged uses that to start a load. isLoading then blocks repeats until
 * setLoading(false). setHasMore(false) both shows the no-more text and stops further loads.
 */
package com.sysaro.android.zxlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sysaro.android.zxlib.R;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    public int lastVisibleItem;
    public boolean isLoading;
    public View footerView;
    public TextView noMoreTips;
    public ProgressBar loadingProgress;
    public boolean hasMore = true;
    public boolean enabledLoadMore = true;
    public ListLoadMoreListener loadMoreListener;
    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerView= LayoutInflater.from(getContext()).inflate(R.layout.foot_layout,null,false);
        loadingProgress= (ProgressBar) footerView.findViewById(R.id.loading_progress);
        noMoreTips= (TextView) footerView.findViewById(R.id.noMore_tips_tv);
        // Adding a footer makes getAdapter return a wrapper whose count includes this footer row.
        addFooterView(footerView);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // For example, 10 data rows plus the footer give a count of 11. With rows 0 to 10 on
        // screen, lastVisibleItem is 0 + 11 = 11, which is at least 10, so a load starts once
        // scrolling is idle.
        if (enabledLoadMore&&lastVisibleItem >= getAdapter().getCount()-1 && scrollState == OnScrollListener.SCROLL_STATE_IDLE&&hasMore&&!isLoading) {
            loadingProgress.setVisibility(VISIBLE);
            isLoading=true;
            if (loadMoreListener!=null){
                loadMoreListener.onLoadMore(this);
            }
        }
    }

    public void setLoading(boolean loading) {
        if (loadingProgress!=null){
            loadingProgress.setVisibility(loading?VISIBLE:GONE);
        }
        isLoading = loading;
    }

    /**
     * 无更多更多数据提示可用
     * @param hasMore
     */
    public void setHasMore(boolean hasMore) {
        if (noMoreTips!=null){
            noMoreTips.setVisibility(hasMore?GONE:VISIBLE);
        }
        this.hasMore = hasMore;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This is one past the index of the last visible row, not the index itself.
        lastVisibleItem=firstVisibleItem+visibleItemCount;
    }

    /**
     *  设置可否加载更多功能
     * @param enabledLoadMore true ，展示更多操作
     */
    public void setEnabledLoadMore(boolean enabledLoadMore) {
        this.enabledLoadMore = enabledLoadMore;
    }

    /**
     * 上拉加载更多监听
     * @param loadMoreListener
     */
    public void setOnLoadMoreListener(ListLoadMoreListener loadMoreListener){
        this.loadMoreListener = loadMoreListener;
    }

    public interface ListLoadMoreListener{
        void onLoadMore(LoadMoreListView view);
    }

    public ProgressBar getLoadingProgress() {
        return loadingProgress;
    }

    public TextView getNoMoreTips() {
        return noMoreTips;
    }
}
