// Stand-in for SwipeRecyclerView's SwipeMenuBridge: handed to OnItemMenuClickListener for the row whose menu was
// chosen; closeMenu() brings the swiped row back into place.
package com.yanzhenjie.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuBridge {
    private final RecyclerView.ViewHolder holder;

    SwipeMenuBridge(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    public void closeMenu() {
        RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
        int position = holder.getBindingAdapterPosition();
        if (adapter != null && position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position);
    }
}
