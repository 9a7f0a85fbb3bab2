package com.sysaro.android.zxlib.view.tablayout.listener;

/**
 * Told when a tab of a SegmentTabLayout is tapped. Callers implement either pair of names:
 * onSelect/onReselect are the short names for onTabSelect/onTabReselect.
 */
public interface OnTabSelectListener {

    /**
     * Another tab than the current one was tapped; it is now the current tab.
     */
    default void onTabSelect(int position) {
        onSelect(position);
    }

    /**
     * The current tab was tapped again.
     */
    default void onTabReselect(int position) {
        onReselect(position);
    }

    default void onSelect(int position) {
    }

    default void onReselect(int position) {
    }
}
