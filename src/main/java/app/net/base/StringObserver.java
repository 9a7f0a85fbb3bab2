/*
 * RxJava observer that hands each emitted string to the presenter's onSign and reports an error as
 * onSign(null), so an overriding presenter must treat null as a failed fetch.
 */
package app.net.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StringObserver implements Observer<String> {
    public final BasePresenter view;
    public StringObserver(BasePresenter view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String sign) {
        view.onSign(sign);
    }

    @Override
    public void onError(Throwable e) {
        view.onSign(null);
    }

    @Override
    public void onComplete() {
    }
}
