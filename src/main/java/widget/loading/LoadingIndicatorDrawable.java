/*
 * Base for animated loading drawables. A subclass builds its ValueAnimators in createAnimators,
 * puts an update listener for each one into listeners, and draws with paint inside bounds. start
 * creates the animators only once, attaches the mapped listeners and starts them. stop strips
 * every listener and ends the animators, so a later start re-attaches the listeners from the map.
 */
package widget.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class LoadingIndicatorDrawable extends Drawable implements Animatable {
  /**
   * Shared by all instances as the initial bounds, and zero-sized until onBoundsChange replaces it
   * with a copy.
   */
  public static final Rect sharedRect = new Rect();
  /**
   * createAnimators fills this map; it stays intact across stop, which is why start can re-add the
   * listeners.
   */
  public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners =
      new HashMap<>();
  public Paint paint;
  public ArrayList<ValueAnimator> animators;
  public boolean started;
  /**
   * setAlpha only stores this value and getAlpha returns it; nothing here applies it to paint.
   */
  public int alpha = 255;
  public Rect bounds = sharedRect;

  public LoadingIndicatorDrawable() {
    paint = new Paint();
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
  }

  @Override public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Copies the values so the drawable never keeps a reference to the caller's Rect.
    this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

  @Override public void setAlpha(int alpha) {
    this.alpha = alpha;
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {

  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override public int getAlpha() {
    return alpha;
  }

  @Override public void draw(Canvas canvas) {

  }

  /**
   * Later calls reuse the first animator list, and only the first animator's isStarted decides
   * whether everything is already running.
   */
  @Override public void start() {
    if (!started) {
      animators = createAnimators();
      started = true;
    }
    if (animators == null) {
      return;
    }

    Iterator<ValueAnimator> iterator = animators.iterator();
    boolean started = iterator.hasNext() && iterator.next().isStarted();
    if (started) {
      return;
    }

    for (int i = 0; i < animators.size(); i++) {
      ValueAnimator animator = animators.get(i);
      ValueAnimator.AnimatorUpdateListener updateListener = listeners.get(animator);
      if (updateListener != null) {
        animator.addUpdateListener(updateListener);
      }
      animator.start();
    }
    invalidateSelf();
  }

  /**
   * Listeners are removed before end(), so the jump to the final value is not delivered and the
   * drawn state stays at its last update.
   */
  @Override public void stop() {
    if (animators == null) {
      return;
    }

    for (ValueAnimator animator : animators) {
      if (animator != null && animator.isStarted()) {
        animator.removeAllUpdateListeners();
        animator.end();
      }
    }
  }

  public abstract ArrayList<ValueAnimator> createAnimators();

  /**
   * Reports only the first animator's state.
   */
  @Override public boolean isRunning() {
    if (animators == null) {
      return false;
    }
    for (ValueAnimator animator : animators) {
      return animator.isRunning();
    }
    return false;
  }
}
