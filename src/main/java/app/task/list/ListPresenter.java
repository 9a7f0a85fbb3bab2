/*
 * Presenter for the list screen that binds a ListView2 through BasePresenter and adds no requests
 * of its own.
 */
package app.task.list;

import app.net.base.BasePresenter;

public class ListPresenter extends BasePresenter<ListView2> {

    public ListPresenter(ListView2 view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
