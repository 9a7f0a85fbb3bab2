// Stand-in for SmartRefreshLayout 1.x, built on androidx SwipeRefreshLayout: pull-down (or autoRefresh) calls the
// refresh listener, scrolling the content to its end (or autoLoadMore) calls the load-more listener, and
// finishRefresh/finishLoadMore end them. A header child (before the content) and BallPulseFooter children are
// kept, hidden, behind the content; SwipeRefreshLayout's spinner shows the refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import androidx.core.view.ScrollingView;
import android.widget.ScrollView;
import android.widget.AbsListView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading;
    private View content;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no refresh listener, this stub stops the spinner at once;
                // SmartRefreshLayout in that case finishes the refresh by itself after a few
                // seconds.
                if (refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
                else setRefreshing(false);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // child 0 is SwipeRefreshLayout's spinner
        List<View> extras = new ArrayList<>();
        List<View> contents = new ArrayList<>();
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            (child instanceof BallPulseFooter ? extras : contents).add(child);
        }
        if (contents.size() > 1) extras.add(contents.remove(0));
        for (View extra : extras) {
            removeView(extra);
            extra.setVisibility(GONE);
            addView(extra);
        }
        if (contents.isEmpty()) return;
        content = contents.get(0);
        scrollTarget(content).setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!v.canScrollVertically(1) && v.canScrollVertically(-1)) autoLoadMore();
            }
        });
    }

    /** The list that scrolls: the content itself, or the first list or scroll view inside it. */
    private static View scrollTarget(View view) {
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View target = scrollTarget(((ViewGroup) view).getChildAt(i));
            if (target != ((ViewGroup) view).getChildAt(i) || target instanceof AbsListView
                    || target instanceof ScrollView || target instanceof ScrollingView) {
                return target;
            }
        }
        return view;
    }

    @Override
    public boolean canChildScrollUp() {
        return content != null ? scrollTarget(content).canScrollVertically(-1) : super.canChildScrollUp();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (content == null || !(content.getLayoutParams() instanceof MarginLayoutParams)) return;
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()
                        - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()
                        - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content == null || !(content.getLayoutParams() instanceof MarginLayoutParams)) return;
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int x = getPaddingLeft() + lp.leftMargin;
        int y = getPaddingTop() + lp.topMargin;
        content.layout(x, y, x + content.getMeasuredWidth(), y + content.getMeasuredHeight());
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // Returns false when no refresh listener is set, where SmartRefreshLayout still starts its
        // refresh; it also calls the listener at once rather than after the header's pull-down
        // animation.
        if (isRefreshing() || refreshListener == null) return false;
        setRefreshing(true);
        refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (loading || isRefreshing() || loadMoreListener == null) return false;
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
