/*
 * Order screen contract made of ApiCallback<Order> results plus a showCompleted signal for status
 * updates.
 */
package app.order;

import app.ui.mvp.ApiCallback;

import com.mitatro.android.jiubang.entity.Order;

public interface OrderView extends ApiCallback<Order> {
    void showCompleted();
}
