/*
 * Draws three filled circles in a row, each pulsing through a looping scale animation with a
 * staggered start. createAnimators builds one animator per dot and maps it to an
 * IndicatorUpdateListener in the inherited listeners map. The base start attaches those listeners;
 * each update writes scales[i] and invalidates, and draw then renders each circle scaled about its
 * own center.
 */
package widget.loading.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import widget.loading.LoadingIndicatorDrawable;

import java.util.ArrayList;

public class ThreeDotIndicator extends LoadingIndicatorDrawable {
  public float[] scales = new float[] { 1f, 1f, 1f };

  @Override public void draw(Canvas canvas) {
    final Paint paint = this.paint;
    // For 100x60 bounds: radius is (60 - 8) / 6 ≈ 8.67 and cDist ≈ 21.33; centers fall at x ≈
    // 28.67, 50 and 71.33 with y = 30, measured from the canvas origin rather than bounds.left or
    // bounds.top.
    float radius = (Math.min(bounds.width(), bounds.height()) - 4f * 2) / 6;
    float cDist = radius * 2 + 4;
    float cx = bounds.width() / 2 - cDist;
    float cy = bounds.height() / 2;
    for (int i = 0; i < 3; i++) {
      canvas.save();
      canvas.translate(cx + cDist * i, cy);
      canvas.scale(scales[i], scales[i]);
      canvas.drawCircle(0, 0, radius, paint);
      canvas.restore();
    }
  }

  @Override public ArrayList<ValueAnimator> createAnimators() {
    ArrayList<ValueAnimator> values = new ArrayList<>();
    // Start delays in milliseconds, one per dot, so the dots pulse in sequence.
    int[] delays = new int[] { 120, 240, 360 };

    for (int i = 0; i < 3; i++) {
      final int index = i;

      // Each dot scales from 1 down to 0.3 and back over 750 ms, repeating indefinitely.
      ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
      scaleAnim.setDuration(750);
      scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
      scaleAnim.setStartDelay(delays[i]);
      IndicatorUpdateListener scaleInd = new IndicatorUpdateListener(this, index);
      listeners.put(scaleAnim, scaleInd);

      values.add(scaleAnim);
    }

    return values;
  }
}
