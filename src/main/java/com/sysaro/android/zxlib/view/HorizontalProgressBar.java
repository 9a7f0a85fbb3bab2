/*
 * Draws a horizontal bar as a rounded background rectangle, a rounded progress rectangle over it,
 * and a centred line of text. The constructor reads size and colour attributes and builds the
 * paints once. onDraw treats the public progress field as the pixel x where the filled part ends.
 * Nothing here invalidates the view, so changes to progress or text appear only on the next
 * redraw.
 */
package com.sysaro.android.zxlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.sysaro.android.zxlib.R;

public class HorizontalProgressBar extends View {
    public Paint progressPaint;
    public Paint textPaint;
    public Paint backgroundPaint;
    public Paint tipsPaint;
    public Rect textBounds = new Rect();
    public float progress;
    public float totalProgress;
    public String text = "准备中...";
    public int roundRectRadius;
    public int progressHeight;
    public int backgroundColor,progressColor;
    public int tipsTextSize,progressTextSize;
    public String tips;

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar);
        // Defaults apply when an attribute is absent: 1 dp bar height, 5 dp corner radius, and 15
        // sp and 10 sp text sizes, each converted to pixels with the display metrics.
        progressHeight = ta.getDimensionPixelSize(R.styleable.HorizontalProgressBar_progressHeight, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        roundRectRadius = ta.getDimensionPixelSize(R.styleable.HorizontalProgressBar_roundRectRadius,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5,getResources().getDisplayMetrics()));
        tipsTextSize = ta.getDimensionPixelSize(R.styleable.HorizontalProgressBar_progressTipsSize,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        progressTextSize = ta.getDimensionPixelSize(R.styleable.HorizontalProgressBar_progressTextSize,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        backgroundColor = ta.getColor(R.styleable.HorizontalProgressBar_progressBackgroundColor,0xffe1e5e8);
        progressColor = ta.getColor(R.styleable.HorizontalProgressBar_progressColor,0xfff66b12);
        ta.recycle();
        backgroundPaint = createPaint(progressHeight, backgroundColor, Paint.Style.FILL);
        progressPaint = createPaint(progressHeight, progressColor, Paint.Style.FILL);
        createPaint(1, -1, Paint.Style.FILL);
        // tipsPaint takes progressTextSize and is the paint onDraw uses for the text; textPaint
        // takes tipsTextSize.
        tipsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tipsPaint.setTextSize(progressTextSize);
        tipsPaint.setColor(0xFFFFFFFF);
        tipsPaint.setTextAlign(Paint.Align.CENTER);
        tipsPaint.setAntiAlias(true);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(tipsTextSize);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), roundRectRadius, roundRectRadius, backgroundPaint);
        // Progress is a pixel coordinate, not a fraction. On a 300 px wide bar, progress 150 fills
        // the left half, and 300 or more fills the whole bar.
        canvas.drawRoundRect(0, 0, progress, getHeight(), roundRectRadius,roundRectRadius, progressPaint);
        Paint.FontMetricsInt fontMetrics = tipsPaint.getFontMetricsInt();
        // The offset centres the glyphs vertically, because the font metrics top is negative and
        // bottom is positive. For example, top -30 and bottom 8 with an empty textBounds give (0 +
        // 0 - 8 + 30) / 2 = 11, so the text is drawn at height/2 + 11.
        int baseline = (textBounds.bottom + textBounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText(text, getWidth() / 2, getHeight() / 2 + baseline, tipsPaint);

    }

    /**
     * Builds an anti-aliased paint with round caps. For the FILL paints used here, stroke width
     * and cap do not change the filled shapes.
     */
    public final Paint createPaint(int strokeWidth, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(style);
        return paint;
    }

    public String getTips() {
        return tips;
    }

    public void setTextString(String text) {
        this.text = text;

    }

    public void setTips(String string) {
        tips = string;
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
    }


}
