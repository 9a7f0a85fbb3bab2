/*
 * A centred text header showing a fixed pull-down hint.
 */
package com.mitatro.android.jiubang.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Header of a SmartRefreshLayout: the pull-down hint above the list.
 */
@SuppressLint("AppCompatCustomView")
public class RefreshHead extends TextView {

    public RefreshHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 12 dp converted to pixels and rounded, for example 36 px at density 3.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText("下拉刷新");
    }
}
