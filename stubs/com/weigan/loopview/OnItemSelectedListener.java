// Stand-in for LoopView's OnItemSelectedListener: told which item the wheel stopped at.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    default void onItemSelected(int index) {
    }
}
