/*
 * Presenter for the detail screen. It adds nothing to its base, and its detachView override does
 * no work.
 */
package app.presenter.detail;

import app.net.base.BasePresenter;

public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(DetailView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
