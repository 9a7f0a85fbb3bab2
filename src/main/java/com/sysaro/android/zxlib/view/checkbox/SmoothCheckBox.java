/*
 * Lets callers register a listener typed with this class instead of the platform's CompoundButton
 * listener.
 */
package com.sysaro.android.zxlib.view.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box that reports its changes to an {@link OnCheckedChangeListener}.
 */
public class SmoothCheckBox extends AppCompatCheckBox {
    public interface OnCheckedChangeListener {
        default void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
        }
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps the listener so it receives this SmoothCheckBox rather than the base button; null
     * clears the platform listener.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener == null ? null
                : (button, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }
}
