/*
 * Tells the OrderPresenter's view that a status update finished. A success calls showCompleted
 * without reading the payload, and a failure keeps the message but reports a fixed code.
 */
package app.order;

import app.net.callback.ResultObserver;
import app.ui.mvp.BaseView;

public class OrderStatusCallback extends ResultObserver<Object> {

    public final OrderPresenter presenter;

    public OrderStatusCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseView view = presenter.view;
        if (view != null) {
            ((OrderView) view).showCompleted();
        }
    }

    @Override
    public void onFailure(int retCode, String retMsg) {
        // onError is called on presenter.view directly as a BaseView, with no cast to OrderView.
        if (presenter.view != null) {
            // reports its own code -3 instead of the server's code
            presenter.view.onError(-3, retMsg);
        }
    }
}
