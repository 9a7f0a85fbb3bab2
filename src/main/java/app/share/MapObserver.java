/*
 * Hands each emitted item, cast to a Map, to a ResultCallback; subscription, error and completion
 * are ignored, so a failed stream produces no callback.
 */
package app.share;

import app.ui.callback.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public final class MapObserver implements Observer {
    public final ResultCallback callback;

    public MapObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object map) {
        this.callback.onResult((Map) map);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
