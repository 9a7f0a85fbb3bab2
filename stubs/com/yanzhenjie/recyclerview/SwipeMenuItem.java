// Stand-in for SwipeRecyclerView's SwipeMenuItem: one button of a row's swipe menu, set up by chained setters. The
// stand-in draws no menu (a swipe chooses it), so the button's look is not kept.
package com.yanzhenjie.recyclerview;

import android.content.Context;

public class SwipeMenuItem {
    public SwipeMenuItem(Context context) {
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        return this;
    }

    public SwipeMenuItem setText(String text) {
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        return this;
    }
}
