/*
 * Forwards each String emitted by an RxJava source to a ResultCallback's onResult; subscription,
 * errors and completion are ignored, so a failed source never reaches the callback.
 */
package app.share;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.callback.ResultCallback;

public final class ObserverStringAdapter implements Observer<String> {

    public final ResultCallback callback;

    public ObserverStringAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String url) {
        callback.onResult(url);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
