// Stand-in for RecyclerViewPager (com.lsjwzh:recyclerviewpager) on androidx: a RecyclerView that settles on one
// page at a time (androidx PagerSnapHelper) and, when the settled page changes, calls each listener in
// mOnPageChangedListeners with the old and the new page position.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {
    public List<OnPageChangedListener> mOnPageChangedListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentPosition;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) return;
        View page = snapHelper.findSnapView(getLayoutManager());
        int position = page == null ? NO_POSITION : getChildAdapterPosition(page);
        if (position == NO_POSITION || position == currentPosition) return;
        int oldPosition = currentPosition;
        currentPosition = position;
        if (mOnPageChangedListeners != null) {
            for (OnPageChangedListener listener : new ArrayList<>(mOnPageChangedListeners)) {
                listener.OnPageChanged(oldPosition, position);
            }
        }
    }
}
