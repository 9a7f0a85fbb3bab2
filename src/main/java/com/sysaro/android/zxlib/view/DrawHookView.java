/*
 * Animates a circle closing and then a check mark being drawn inside it, one step per frame. Each
 * onDraw call advances percentage by 10 and redraws the arc. Once percentage reaches 100, the
 * short stroke grows through d_x/d_y, then the long stroke grows through u_x/u_y. Redraws are
 * posted every 10 ms until the long stroke is complete.
 */
package com.sysaro.android.zxlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * <p/>
 * DrawHookView : 绘画对勾
 */
public class DrawHookView extends View {
    public int percentage = 0; // 进度百分比
    public int d_x, d_y, u_x, u_y;
    public int color = 0xff386b3b;

    public DrawHookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ten frames close the circle: after the tenth call percentage is 100 and the sweep below
        // is -360 degrees.
        percentage += 10;
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(5f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        int cX = getWidth() / 2;
        int cY = getWidth() / 2;
        int start_x = cX - getWidth() / 5;
        int start_y = cY;

        int width = getWidth() / 2 - 5;

        RectF oval = new RectF(cX - width - 1, cY - width - 1, cX + width + 1,
                cY + width + 1);
        int degress = -(percentage * 360) / 100;
        canvas.drawArc(oval, 235, degress, false, paint);

        if (percentage >= 100) {
            // With a 200 px view, width is 95 and width/3 is 31, so d_x runs 5, 10 … 30 and is
            // then clamped to 31 by Math.min.
            if (d_x < width / 3) {
                d_x = Math.min(d_x + 5, width / 3);
                d_y = d_x;
            }
            canvas.drawLine(start_x, start_y, start_x + d_x, start_y + d_y, paint);

            // Equality holds only on the first frame after the clamp. The +1 makes d_x 32, so this
            // branch never repeats and the long stroke starts from (31, 31).
            if (d_x == width / 3) {
                u_x = d_x;
                u_y = d_y;
                d_x +=1;
                d_y +=1;
            }
            if (d_x >= width / 3 && u_x <= width / 1.5f) {
                u_x += 5;
                u_y -= 5;

            }
            canvas.drawLine(d_x +start_x-1, d_y+start_y, start_x + u_x, start_y + u_y, paint);
        }
        // Redraw every 10ms until the long stroke's x passes two thirds of the radius.
        if (u_x <= width / 1.5f) {
            postInvalidateDelayed(10);
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
