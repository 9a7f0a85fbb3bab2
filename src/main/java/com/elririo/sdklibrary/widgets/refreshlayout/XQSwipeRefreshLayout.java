/*
 * A SwipeRefreshLayout subclass that adds no behaviour; it only gives layouts a class of its own
 * to name.
 */
package com.elririo.sdklibrary.widgets.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 广告页的下拉刷新容器（activity_xq_web 中的 swipe_container）。
 */
public class XQSwipeRefreshLayout extends SwipeRefreshLayout {

    public XQSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
