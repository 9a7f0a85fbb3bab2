/*
 * Presenter holding an OrderView for OrderCallback and OrderStatusCallback, with no requests of
 * its own.
 */
package app.order;

import app.net.base.BasePresenter;

public class OrderPresenter extends BasePresenter<OrderView> {

    public OrderPresenter(OrderView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
