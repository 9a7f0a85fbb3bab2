// Stand-in for iwgang's CountdownView: counts down on the main looper (framework CountDownTimer), shows the time
// left as HH:mm:ss and calls OnCountdownEndListener.onEnd when it reaches zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * Extends TextView and shows the time through setText, unlike the library's CountdownView, which
 * is a plain View that draws its own digits.
 */
public class CountdownView extends TextView {
    private OnCountdownEndListener onCountdownEndListener;
    private CountDownTimer timer;
    private long remainTime;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        updateShow(0);
    }

    public void start(long millisecond) {
        stop();
        updateShow(millisecond);
        if (millisecond <= 0) return;
        timer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                updateShow(0);
                if (onCountdownEndListener != null) onCountdownEndListener.onEnd(CountdownView.this);
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) timer.cancel();
        timer = null;
    }

    public long getRemainTime() {
        return remainTime;
    }

    /** Shows the given time left, rounded up to whole seconds. */
    public void updateShow(long millisecond) {
        remainTime = millisecond;
        long seconds = (Math.max(0, millisecond) + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
