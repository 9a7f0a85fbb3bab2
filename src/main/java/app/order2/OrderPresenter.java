/*
 * Loads a page of the user's orders with a given status, parses the records array of the returned
 * JSON object into Order objects with Gson, and shows them either as the first page or as more
 * orders; nothing is parsed while the view is null.
 */
package app.order2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mitatro.android.jiubang.entity.Order;

import app.net.callback.ResultObserver;
import app.net.base.BasePresenter;
import app.util2.AppUtils;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderView> {
    public OrderPresenter(OrderView view) {
        super(view);
    }

    @Override
    public void detachView() {
    }

    public void loadOrders(int orderStatus, int page) {
        AppUtils.subscribeResult(model.getUserOrdersIn(orderStatus, page), new ResultObserver() {
            @Override
            public void onSuccess(Object data) {
                JsonObject jsonObject = (JsonObject)data;
                if (view != null) {
                    // Dates in the records are read with this pattern; a date in any other form
                    // fails the parse.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    // OrderListToken supplies the List<Order> type so Gson builds Order items; a
                    // missing records key yields null orders.
                    List<Order> orders= gson.fromJson(jsonObject.get("records"), new OrderListToken(this).getType());
                    // pages after the first are appended
                    if(page > 1){
                        view.showMoreOrders(orders);
                    }else{
                        // Page 1, and any value below it, goes to onSuccess and replaces the list.
                        view.onSuccess(orders);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msgRes) {
                if (view != null) view.onError2(code, msgRes);
            }
        });
    }
}
