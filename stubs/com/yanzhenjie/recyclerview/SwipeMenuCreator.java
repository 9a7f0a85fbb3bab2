// Stand-in for SwipeRecyclerView's SwipeMenuCreator. Setting one on a SwipeRecyclerView gives its rows a swipe
// menu; the app's creator adds no menu items, so the interface has no members here.
package com.yanzhenjie.recyclerview;

public interface SwipeMenuCreator {
}
