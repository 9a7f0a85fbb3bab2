/*
 * Drives the resend-code label on the phone-binding screen from a stream of Long ticks. Each tick
 * shows the seconds left out of 60, and completion re-enables the label and restores its text.
 * Subscription and errors are ignored.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.BindPhoneActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BindPhoneCountdownObserver implements Observer<Long> {

    public final BindPhoneActivity activity;

    public BindPhoneCountdownObserver(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long aLong) {
        // Seconds left are 60 minus the tick value, so tick 0 shows 60 and tick 59 shows 1.
        activity.getcode_tv.setText(new StringBuilder("")
                .append(60 - aLong)
                .append("s后重新获取")
                .toString());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        activity.getcode_tv.setEnabled(true);
        activity.getcode_tv.setText("获取验证码");
    }
}
