// Stand-in for SwipeRecyclerView's OnItemMenuClickListener: told when a row's swipe menu is chosen.
package com.yanzhenjie.recyclerview;

public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
