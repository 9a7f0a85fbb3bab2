/*
 * Draws a progress ring over a translucent filled disc. The disc comes from a ShapeDrawable
 * background, and onDraw strokes an arc that starts at the top and sweeps clockwise by 360 times
 * progress.
 */
package com.mitatro.android.jiubang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircularProgressBar  extends FrameLayout {

    public ShapeDrawable shapeDrawable;
    /**
     * strokeWidth and progressColor are copied into paint only in initPaint, so changing them
     * later does not restyle the stroke.
     */
    public int strokeWidth = 10;
    public int progressColor = Color.parseColor("#FFC235");
    public Paint paint;
    public float progress = 0;
    /**
     * Read on every draw of the background shape, so a change shows on the next redraw.
     */
    public int backgroundColor = Color.parseColor("#55000000");

    public CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint=new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressColor);
        paint.setAntiAlias(true);
        shapeDrawable = new ShapeDrawable();
        shapeDrawable.setShape(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                // Changes the paint handed in by the ShapeDrawable, not this view's paint field.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(backgroundColor);
                // The radius uses the width only, so in a non-square view the disc spans the full
                // width.
                canvas.drawCircle((float)getWidth()/2,(float)getHeight()/2,(float)getWidth()/2,paint);
            }
        });
        // Besides painting the disc, a non-null background lets this FrameLayout draw itself, so
        // onDraw runs.
        this.setBackground(shapeDrawable);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawProgress(canvas);
    }

    public final void drawProgress(Canvas canvas) {
        canvas.save();
        // Turns the arc's zero angle from three o'clock to twelve o'clock.
        canvas.rotate(-90,this.getWidth()/2,this.getHeight()/2);
        // Insetting by half the stroke keeps the whole stroke inside the bounds; with strokeWidth
        // 10 the inset is 5, and progress 0.5 gives a 180 degree sweep.
        canvas.drawArc(strokeWidth/2, strokeWidth/2, this.getWidth() - strokeWidth/2, this.getHeight() - strokeWidth/2, 0, 360 * progress, false, paint);
        canvas.restore();
    }
}
