/*
 * Adapts an RxJava Observer of Result wrappers into two callbacks: onSuccess receives the data
 * when the code is 200, and onFailure receives the code and message otherwise. Stream errors and
 * exceptions thrown while dispatching both become onFailure(-1, message), which
 * ImLoginManager.onError2 uses to tell local failures from server codes.
 */
package app.net.callback;

import com.sysaro.android.zxlib.entity.Result;

import app.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer默认添加Result
 */
public abstract class ResultObserver<T> implements Observer<Result<T>> {
    public abstract void onSuccess(T t);
    public abstract void onFailure(int errCode, String msg);

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Result<T> res) {
        try {
            if (res.getCode() == 200) {
                onSuccess(res.getData());
            } else if (res.getCode() == 403 || res.getCode() == 604) {
                onFailure(res.getCode(), res.getMessage());
            } else {
                onFailure(res.getCode(), res.getMessage());
            }
        } catch (Exception e) {
            LogUtils.error(e);
            // Exceptions thrown inside onSuccess or onFailure are also caught, so a failing
            // handler can get onFailure(-1, ...) after a call that already ran.
            onFailure(-1, e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // An exception thrown by onFailure here is only logged, so it never propagates back into
        // the stream.
        try {
            LogUtils.error(e);
            onFailure(-1, e.getMessage());
        } catch (Exception e1) {
            LogUtils.error(e1);
        }
    }

    @Override
    public void onComplete() {}
}
