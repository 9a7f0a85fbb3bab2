/*
 * View for the order list: onSuccess gets the first page and showMoreOrders each later page.
 */
package app.order2;

import com.mitatro.android.jiubang.entity.Order;

import app.ui.mvp.ApiCallback;

import java.util.List;

public interface OrderView extends ApiCallback<List<Order>> {
    void showMoreOrders(List<Order> orders);
}
