package app.order2;

import com.google.gson.reflect.TypeToken;
import com.mitatro.android.jiubang.entity.Order;

import app.net.callback.ResultObserver;

import java.util.List;

/**
 * Gson type of a list of orders.
 */
public class OrderListToken extends TypeToken<List<Order>> {
    /**
     * getType comes from the class declaration, so every instance yields the same List<Order>
     * type.
     */
    public OrderListToken(ResultObserver observer) {
    }
}
