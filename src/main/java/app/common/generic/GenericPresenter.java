/*
 * Presenter for GenericView whose detachView is empty and does not call the base class's version.
 */
package app.common.generic;

import app.net.base.BasePresenter;

public class GenericPresenter extends BasePresenter<GenericView> {
    public GenericPresenter(GenericView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
