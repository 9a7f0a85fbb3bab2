package app.pager;

import pl.droidsonroids.gif.AnimationListener;

/**
 * Told the index of each loop of a GIF animation that has ended (a GifDrawable listener).
 */
public interface OnIndexListener extends AnimationListener {

    void onIndex(int i);

    @Override
    default void onAnimationCompleted(int loopNumber) {
        onIndex(loopNumber);
    }
}
