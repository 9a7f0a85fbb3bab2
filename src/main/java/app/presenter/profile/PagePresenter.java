/*
 * Presenter for paged profile content. It adds nothing to its base, and detachView does no work.
 */
package app.presenter.profile;

import app.net.base.BasePresenter;

public class PagePresenter extends BasePresenter<PageView> {

    public PagePresenter(PageView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
