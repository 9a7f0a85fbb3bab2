/*
 * Clips the normal ImageView drawing to a circle, rebuilt on every draw from the current size and
 * padding.
 */
package com.sysaro.android.zxlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside the largest circle that fits its content area (avatars).
 */
@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {
    /**
     * Kept as a field and reset on each draw rather than allocated every frame.
     */
    public final Path path = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        path.reset();
        // For a 100 x 60 view with no padding, the centre is (50, 30) and the radius is 30, so the
        // wider sides are cut off.
        path.addCircle(getPaddingLeft() + width / 2, getPaddingTop() + height / 2, Math.min(width, height) / 2, Path.Direction.CW);
        // Saving and restoring keeps the clip from affecting anything drawn on this canvas
        // afterwards.
        int count = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
