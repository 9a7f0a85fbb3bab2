/*
 * Draws a filled circle centred in the view, with optional vertical lines above and below it, in
 * colours read from the ballColor and lineColor attributes. The setters only store values that
 * onDraw reads on its next pass.
 */
package com.mitatro.android.jiubang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;

public class SmallBallView extends View {
  public Paint linePaint;

  public int ballColor;
  public int lineColor;
  public boolean showTopLine = true;
  public boolean showBottomLine = true;

  public SmallBallView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SmallBallView);
    ballColor = typedArray.getColor(R.styleable.SmallBallView_ballColor, 0xffff0000);
    lineColor = typedArray.getColor(R.styleable.SmallBallView_lineColor, 0xff888888);
    typedArray.recycle();

    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    linePaint.setStrokeWidth(2);
    linePaint.setStyle(Paint.Style.FILL);
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    linePaint.setColor(ballColor);
    // The radius is half the width, so the circle touches the left and right edges. A view taller
    // than it is wide leaves room above and below for the lines.
    canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, linePaint);

    // 线的高度
    float lineHeight = getHeight() / 2 - getWidth() / 2;
    linePaint.setColor(lineColor);

    if (showTopLine) {
      // Runs from the top edge down to 5 × AppUtils.getDefaultSize() above the circle's top. With
      // width 20 and height 60, lineHeight is 30 - 10 = 20.
      canvas.drawLine(getWidth() / 2, lineHeight - 5 * AppUtils.getDefaultSize(), getWidth() / 2, 0, linePaint);
    }

    if (showBottomLine) {
      canvas.save();
      // Rotating 180° about the centre mirrors the same segment, so it ends at the bottom edge and
      // stops the same distance below the circle.
      canvas.rotate(180, getWidth() / 2, getHeight() / 2);
      canvas.drawLine(getWidth() / 2, lineHeight - 5 * AppUtils.getDefaultSize(), getWidth() / 2, 0, linePaint);
      canvas.restore();
    }
  }

  public void setBallColor(int ballColor) {
    this.ballColor = ballColor;
  }

  public void setLineColor(int lineColor) {
    this.lineColor = lineColor;
  }

  public void setShowTopLine(boolean showTopLine) {
    this.showTopLine = showTopLine;
  }

  public void setShowBottomLine(boolean showBottomLine) {
    this.showBottomLine = showBottomLine;
  }
}
