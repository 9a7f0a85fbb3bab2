/*
 * Presenter for ViolationView; detachView is empty and does not call the base version.
 */
package app.violation.list;

import app.net.base.BasePresenter;

public class ViolationPresenter extends BasePresenter<ViolationView> {
    public ViolationPresenter(ViolationView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
