// Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview:x), an androidx RecyclerView with:
// - drag-sort on long press and swipe-away of rows, on androidx ItemTouchHelper, reported to OnItemMoveListener
//   and OnItemStateChangedListener;
// - a swipe menu simplified to the one action the app's rows have: with an OnItemMenuClickListener set, swiping
//   sideways a row that the SwipeMenuCreator gives menu items chooses its menu; SwipeMenuBridge.closeMenu() puts it back;
// - load-more: the LoadMoreView is shown as a last row (androidx ConcatAdapter); when the list has been scrolled to
//   its end, LoadMoreListener.onLoadMore is called once, until loadMoreFinish or loadMoreError ends it.
//   loadMoreFinish(dataEmpty, hasMore=false) stops further loading; after an error, the next drag tries again.
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

public class SwipeRecyclerView extends RecyclerView {
    private boolean longPressDragEnabled, itemViewSwipeEnabled;
    private OnItemMoveListener onItemMoveListener;
    private OnItemStateChangedListener onItemStateChangedListener;
    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener onItemMenuClickListener;
    private ItemTouchHelper itemTouchHelper;

    private Adapter<?> adapter;
    private LoadMoreView loadMoreView;
    private LoadMoreListener loadMoreListener;
    private boolean autoLoadMore = true, loadingMore, loadError, dataEmpty, hasMore = true;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface LoadMoreView {
        void onLoading();

        void onLoadFinish(boolean dataEmpty, boolean hasMore);

        void onLoadError(int errorCode, String errorMessage);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public void setLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
        attachItemTouchHelper();
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        itemViewSwipeEnabled = enabled;
        attachItemTouchHelper();
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        onItemMoveListener = listener;
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        onItemStateChangedListener = listener;
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        swipeMenuCreator = creator;
        attachItemTouchHelper();
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        onItemMenuClickListener = listener;
        attachItemTouchHelper();
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
        // In the library, setLoadMoreView only records the view, and the app adds it separately
        // with addFooterView. Here, setting the view makes it the list's last row.
        if (adapter != null) setAdapter(adapter);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void loadMoreFinish(boolean dataEmpty, boolean hasMore) {
        loadingMore = false;
        loadError = false;
        this.dataEmpty = dataEmpty;
        this.hasMore = hasMore;
        if (loadMoreView != null) loadMoreView.onLoadFinish(dataEmpty, hasMore);
    }

    public void loadMoreError(int errorCode, String errorMessage) {
        loadingMore = false;
        loadError = true;
        if (loadMoreView != null) loadMoreView.onLoadError(errorCode, errorMessage);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter == null || loadMoreView == null) {
            super.setAdapter(adapter);
            return;
        }
        super.setAdapter(new ConcatAdapter(adapter, new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = (View) loadMoreView;
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        }));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) loadError = false;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (!autoLoadMore || loadingMore || loadError || dataEmpty || !hasMore || loadMoreListener == null) return;
        if (!(getLayoutManager() instanceof LinearLayoutManager) || getAdapter() == null) return;
        boolean scrolled = canScrollVertically(-1) || canScrollHorizontally(-1);
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (scrolled && last >= getAdapter().getItemCount() - 1) {
            loadingMore = true;
            if (loadMoreView != null) loadMoreView.onLoading();
            loadMoreListener.onLoadMore();
        }
    }

    private boolean isLoadMoreRow(ViewHolder holder) {
        return loadMoreView != null && holder.itemView == loadMoreView;
    }

    private boolean swipeMenuEnabled() {
        return swipeMenuCreator != null && onItemMenuClickListener != null;
    }

    private boolean hasSwipeMenu(ViewHolder holder) {
        if (!swipeMenuEnabled()) return false;
        SwipeMenu leftMenu = new SwipeMenu(), rightMenu = new SwipeMenu();
        swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, holder.getBindingAdapterPosition());
        return leftMenu.hasMenuItems() || rightMenu.hasMenuItems();
    }

    private void attachItemTouchHelper() {
        if (itemTouchHelper != null || !(longPressDragEnabled || itemViewSwipeEnabled || swipeMenuEnabled())) return;
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, ViewHolder holder) {
                if (isLoadMoreRow(holder)) return 0;
                boolean vertical = !(getLayoutManager() instanceof LinearLayoutManager)
                        || ((LinearLayoutManager) getLayoutManager()).getOrientation() == VERTICAL;
                int along = vertical ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                int across = vertical ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(longPressDragEnabled ? along : 0,
                        itemViewSwipeEnabled || hasSwipeMenu(holder) ? across : 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return longPressDragEnabled;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return itemViewSwipeEnabled || swipeMenuEnabled();
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder holder, ViewHolder target) {
                return !isLoadMoreRow(target) && onItemMoveListener != null && onItemMoveListener.onItemMove(holder, target);
            }

            @Override
            public void onSwiped(ViewHolder holder, int direction) {
                if (itemViewSwipeEnabled) {
                    if (onItemMoveListener != null) onItemMoveListener.onItemDismiss(holder);
                } else if (swipeMenuEnabled()) {
                    // In the library a swipe only reveals the menu, and this listener is called
                    // when one of its buttons is tapped. Here the swipe itself chooses the menu,
                    // whichever side was swiped and however many items the creator added.
                    onItemMenuClickListener.onItemClick(new SwipeMenuBridge(holder), holder.getBindingAdapterPosition());
                }
            }

            @Override
            public void onSelectedChanged(ViewHolder holder, int actionState) {
                super.onSelectedChanged(holder, actionState);
                if (onItemStateChangedListener != null) onItemStateChangedListener.onSelectedChanged(holder, actionState);
            }
        });
        itemTouchHelper.attachToRecyclerView(this);
    }
}
