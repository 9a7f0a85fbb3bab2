// Stand-in for SwipeRecyclerView's touch.OnItemStateChangedListener: told when a row starts or stops being dragged
// or swiped (the states are androidx ItemTouchHelper's ACTION_STATE_* values; the holder is null on idle).
package com.yanzhenjie.recyclerview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemStateChangedListener {
    void onSelectedChanged(RecyclerView.ViewHolder srcHolder, int actionState);
}
