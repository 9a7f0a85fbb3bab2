/*
 * Sends an Order result to the OrderPresenter's view through onSuccess. On failure it keeps the
 * server's message but replaces the code.
 */
package app.order;

import app.net.callback.ResultObserver;
import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.Order;

public class OrderCallback extends ResultObserver {

    public final OrderPresenter presenter;

    public OrderCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        Order result = (Order) o;
        BaseView view = presenter.view;
        if (view != null) {
            ((OrderView) view).onSuccess(result);
        }
    }

    @Override
    public void onFailure(int retCode, String retMsg) {
        BaseView view = presenter.view;
        // OrderStatusCallback reports -3 to the same view, so the code alone tells an order
        // failure (-2) from a status failure.
        if (view != null) {
            // reports its own code -2 instead of the server's code
            ((OrderView) view).onError(-2, retMsg);
        }
    }
}
