// Stand-in for SwipeRecyclerView's SwipeMenuCreator: asked for each row's left and right menu items. A row whose
// menus stay empty has no swipe menu.
package com.yanzhenjie.recyclerview;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
