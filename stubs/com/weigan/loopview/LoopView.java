// Stand-in for weigan's LoopView: a wheel of text items, handed on to the framework NumberPicker.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {
    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) setDisplayedValues(items.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    public void setInitPosition(int initPosition) {
        setValue(initPosition);
    }

    public int getSelectedItem() {
        return getValue();
    }

    /**
     * The library reports only the item the wheel settles on, but NumberPicker calls this on every
     * value change, including each item passed while scrolling.
     */
    public void setListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onItemSelected(newVal);
            }
        });
    }

    public void setOnItemScrollListener(final OnItemScrollListener listener) {
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                listener.onItemScrolling(LoopView.this, getValue());
            }
        });
    }
}
