/*
 * Moves and shrinks the image with a downward drag and animates it back on release. onTouchEvent
 * consumes every event. On release, a short tap or a long enough downward drag fires performClick
 * for the host's click listener.
 */
package com.sysaro.android.zxlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Photo view that follows a vertical drag and shrinks with it; released past a quarter of its
 * height it counts as a click (the host closes), otherwise it springs back.
 */
public class DragClosePhotoView extends AppCompatImageView {
    public OnExitListener exitListener;
    public OnTapListener tapListener;
    private float downY;

    public DragClosePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExitListener(OnExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public void setOnTapListener(OnTapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(Math.max(dy, 0));
                // Only downward movement counts, and the scale bottoms out at 0.5. With a height
                // of 800, a 200 px drag gives translation 200 and scale 0.75; a drag of 400 px or
                // more gives 0.5.
                float scale = 1 - Math.min(Math.max(dy, 0) / getHeight(), 0.5f);
                setScaleX(scale);
                setScaleY(scale);
                return true;
            case MotionEvent.ACTION_UP:
                animate().translationY(0).scaleX(1).scaleY(1).start();
                // Less than 10 px of travel counts as a tap; with a height of 800, a drag of more
                // than 200 px also clicks.
                if (Math.abs(dy) < 10 || dy > getHeight() / 4f) {
                    performClick();
                }
                return true;
            default:
                // Cancel and any other action spring back without a click.
                animate().translationY(0).scaleX(1).scaleY(1).start();
                return true;
        }
    }

    public interface OnExitListener {
    }

    public interface OnTapListener {
    }
}
