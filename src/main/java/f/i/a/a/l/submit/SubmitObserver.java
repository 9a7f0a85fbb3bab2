/*
 * Collects each String the upstream emits into a caller-owned list, then on completion sends name,
 * remark and that list as feedback through the presenter's model. Only onComplete starts the
 * upload, so every string is gathered first. An upstream error reports to the view and sends
 * nothing.
 */
package f.i.a.a.l.submit;

import app.util2.AppUtils;

import app.net.callback.ResultObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SubmitObserver implements Observer<String> {

    public final SubmitPresenter presenter;
    /**
     * Appended to in place, so it must be a mutable list; strings already in it are submitted too.
     */
    public final List<String> items;
    public final String name;
    public final String remark;

    public SubmitObserver(SubmitPresenter presenter, List<String> items, String name, String remark) {

        this.presenter = presenter;
        this.items = items;
        this.name = name;
        this.remark = remark;
    }

    @Override
    public void onSubscribe(Disposable d) {


    }

    @Override
    public void onNext(String s) {

        items.add(s);
    }

    @Override
    public void onError(Throwable e) {

        SubmitView view = presenter.view;
        // Uses the fixed code -1 with the exception's message.
        if (view != null) view.onError2(-1, e.getMessage());
    }

    @Override
    public void onComplete() {

        SubmitView view = presenter.view;
        if (view != null) view.showMessage("正在提交...");

        // If nothing was emitted, the list is submitted as it was passed in, which may be empty.
        AppUtils.subscribeResult(
                presenter.model.submitFeedback(name, remark, items),
                new ResultObserver<Object>() {
                    @Override
                    public void onFailure(int i, String s) {

                        SubmitView view = presenter.view;
                        if (view != null) view.onError2(i, s);
                    }

                    @Override
                    public void onSuccess(Object o) {

                        SubmitView view = presenter.view;
                        if (view != null) view.onSuccess();
                    }
                }
        );
    }
}
