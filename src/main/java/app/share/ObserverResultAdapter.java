/*
 * Adapts an RxJava Observer of Result<String> to a ResultCallback: each value is forwarded as is,
 * and an error becomes a Result with code -1, null data and the exception message, so the callback
 * sees failures through the same onResult. Subscription and completion are ignored.
 */
package app.share;

import com.sysaro.android.zxlib.entity.Result;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.callback.ResultCallback;

public final class ObserverResultAdapter implements Observer<Result<String>> {

    public final ResultCallback callback;

    public ObserverResultAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Result<String> value) {
        callback.onResult(value);
    }

    @Override
    public void onError(Throwable e) {
        Result<String> error = new Result<>();
        error.setCode(-1);
        error.setData(null);
        error.setMessage(e.getMessage());
        callback.onResult(error);
    }

    @Override
    public void onComplete() {

    }
}
