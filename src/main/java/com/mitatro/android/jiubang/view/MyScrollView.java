/*
 * A scroll view that reports its new vertical scroll offset to a single optional listener on every
 * scroll change.
 */
package com.mitatro.android.jiubang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

  public OnScrollListener scrollListener;

  public MyScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);

    if (scrollListener != null) {
      // getScrollY() here equals t, the new top offset.
      scrollListener.onScrolled(getScrollY());
    }
  }

  /**
   * Replaces any earlier listener. Null stops the callbacks.
   */
  public void setOnScrollListener(OnScrollListener scrollListener) {
    this.scrollListener = scrollListener;
  }

  public interface OnScrollListener {
    void onScrolled(int scrollY);
  }
}
