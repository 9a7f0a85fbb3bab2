/*
 * Copies one animator's current float value into a ThreeDotIndicator's scales slot and invalidates
 * it, so that dot redraws at its animated scale.
 */
package widget.loading.indicator;

import android.animation.ValueAnimator;

public class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final ThreeDotIndicator owner;
  public final int index;

  public IndicatorUpdateListener(ThreeDotIndicator owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    // The cast needs an animator that produces Float values, such as one built with ofFloat.
    owner.scales[index] = (float) animation.getAnimatedValue();
    owner.invalidateSelf();
  }
}
