// Stand-in for LoopView's OnItemScrollListener: told which item passes the centre while the wheel scrolls.
package com.weigan.loopview;

public interface OnItemScrollListener {
    default void onItemScrolling(LoopView loopView, int currentPassItem) {
    }
}
