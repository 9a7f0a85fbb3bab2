/*
 * Draws a segmented control from an array of titles. setTabData rebuilds all segments and their
 * click handlers, then restores the selection through setCurrentTab, which repaints every segment.
 * currentTab is the shared state: the click handlers compare against it to tell a new selection
 * from a reselection.
 */
package com.sysaro.android.zxlib.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysaro.android.zxlib.R;
import com.sysaro.android.zxlib.view.tablayout.listener.OnTabSelectListener;

/**
 * A row of equal-width segments, one per title; the current one is filled with the primary colour.
 * Tapping a segment makes it current and tells the listener.
 */
public class SegmentTabLayout extends LinearLayout {
    public int currentTab;
    public OnTabSelectListener listener;
    public final int color;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // One colour serves the border, the current segment's fill and the other segments' text.
        color = getResources().getColor(R.color.colorPrimary);
        GradientDrawable border = new GradientDrawable();
        // The border is one density unit wide: on a 3.0-density screen, round(3.0) gives a 3 px
        // stroke.
        border.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        setBackground(border);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A reselect is only reported to the listener; nothing is repainted.
                    if (position == currentTab) {
                        if (listener != null) listener.onTabReselect(position);
                        return;
                    }
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the old selection if it still fits: currentTab 4 with three titles gives min(4, 2)
        // = 2, and no titles gives max(0, -1) = 0.
        setCurrentTab(Math.max(0, Math.min(currentTab, titles.length - 1)));
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a TextView for this cast to work.
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.WHITE : color);
            tab.setBackgroundColor(i == position ? color : Color.TRANSPARENT);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
