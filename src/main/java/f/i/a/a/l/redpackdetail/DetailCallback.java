/*
 * Forwards any Object result to the DetailPresenter's view through onSuccess, or the error code
 * and message through onError2, and does nothing when the view is null.
 */
package f.i.a.a.l.redpackdetail;

import app.net.callback.ResultObserver;

public class DetailCallback extends ResultObserver<Object> {

    public final DetailPresenter presenter;

    public DetailCallback(DetailPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object s) {

        DetailView view = presenter.view;
        if (view != null) view.onSuccess(s);
    }

    @Override
    public void onFailure(int i, String s) {

        DetailView view = presenter.view;
        if (view != null) view.onError2(i, s);
    }
}
