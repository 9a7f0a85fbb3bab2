// Stand-in for QMUI 1.x's QMUITabSegment: a HorizontalScrollView holding a row of text tabs that share the width,
// the selected one drawn in the selected colour over an indicator line. Tabs come from addTab or from a
// ViewPager's page titles (setupWithViewPager, which also keeps the pager and the selected tab in step).
// Selection changes reach the OnTabSelectedListeners; a second tap on the selected tab within the double-tap
// time reaches onDoubleTap.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {
    private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final LinearLayout contentLayout;
    private final Paint indicatorPaint = new Paint();
    private int normalColor = Color.DKGRAY;
    private int selectedColor = Color.BLUE;
    private int textSize;
    private boolean indicatorWidthAdjustContent = true;
    private int selectedIndex = -1;
    private long lastClickTime;
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != selectedIndex) selectTab(position);
        }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        // The attrs go only to HorizontalScrollView; the QMUITabSegment styling attributes that
        // QMUI reads from XML are ignored here, so colours and text size stay at the field
        // defaults until the setters change them.
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        contentLayout = new LinearLayout(context);
        addView(contentLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public static class Tab {
        private final CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        updateTabs();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        updateTabs();
    }

    /** Text size in pixels. */
    public void setTabTextSize(int size) {
        textSize = size;
        updateTabs();
    }

    /** true: the indicator is as wide as the tab's text; false: as wide as the tab. */
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        indicatorWidthAdjustContent = adjustContent;
        invalidate();
    }

    public QMUITabSegment addTab(Tab tab) {
        final TextView tabView = new TextView(getContext());
        tabView.setText(tab.text);
        tabView.setGravity(Gravity.CENTER);
        tabView.setSingleLine();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tabView.setPadding(padding, 0, padding, 0);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = contentLayout.indexOfChild(v);
                long now = SystemClock.uptimeMillis();
                if (index == selectedIndex && now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) listener.onDoubleTap(index);
                } else {
                    selectTab(index);
                }
                lastClickTime = now;
            }
        });
        contentLayout.addView(tabView, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT, 1));
        updateTabs();
        return this;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) selectedListeners.add(listener);
    }

    public void selectTab(int index) {
        if (index < 0 || index >= contentLayout.getChildCount()) return;
        List<OnTabSelectedListener> listeners = new ArrayList<>(selectedListeners);
        if (index == selectedIndex) {
            for (OnTabSelectedListener listener : listeners) listener.onTabReselected(index);
            return;
        }
        int previous = selectedIndex;
        selectedIndex = index;
        updateTabs();
        View tabView = contentLayout.getChildAt(index);
        smoothScrollTo(tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2, 0);
        if (viewPager != null && viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index);
        if (previous >= 0) for (OnTabSelectedListener listener : listeners) listener.onTabUnselected(previous);
        for (OnTabSelectedListener listener : listeners) listener.onTabSelected(index);
    }

    /** Makes one tab per page, titled with the adapter's page title, and keeps the pager and the tabs in step. */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager = pager;
        contentLayout.removeAllViews();
        selectedIndex = -1;
        if (pager == null) return;
        pager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) addTab(new Tab(adapter.getPageTitle(i)));
        selectTab(pager.getCurrentItem());
    }

    private void updateTabs() {
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            TextView tabView = (TextView) contentLayout.getChildAt(i);
            tabView.setTextColor(i == selectedIndex ? selectedColor : normalColor);
            if (textSize > 0) tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectedIndex < 0 || selectedIndex >= contentLayout.getChildCount()) return;
        TextView tabView = (TextView) contentLayout.getChildAt(selectedIndex);
        int inset = 0;
        if (indicatorWidthAdjustContent) {
            float textWidth = tabView.getPaint().measureText(String.valueOf(tabView.getText()));
            inset = (int) Math.max(0, (tabView.getWidth() - textWidth) / 2);
        }
        int left = contentLayout.getLeft() + tabView.getLeft() + inset;
        int right = contentLayout.getLeft() + tabView.getRight() - inset;
        int height = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        indicatorPaint.setColor(selectedColor);
        canvas.drawRect(left, getHeight() - height, right, getHeight(), indicatorPaint);
    }
}
