/*
 * Hands any Object result unchanged to the WelfarePresenter's view through showWelfare, and
 * failures with their code and message to onError2, unless the view is null.
 */
package f.i.a.a.l.welfare;

import app.net.callback.ResultObserver;

public class WelfareObjectCallback extends ResultObserver<Object> {

    public final WelfarePresenter presenter;

    public WelfareObjectCallback(WelfarePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {

        WelfareView view = presenter.view;
        if (view != null) view.showWelfare(o);
    }

    @Override
    public void onFailure(int i, String s) {

        WelfareView view = presenter.view;
        if (view != null) view.onError2(i, s);
    }
}
