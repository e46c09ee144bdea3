/*
 * Single contract for filling one order row's ViewHolder and wiring its action button to an
 * OrderActionCallback.
 */
package com.selbero.customer.views.order.button;

import com.selbero.customer.entity.Order;
import com.selbero.customer.views.OrderActionCallback;
import com.selbero.customer.views.adapter.UserOrderAdapter;

public interface OrderItemBinder {
    void bind(Order order, UserOrderAdapter.ViewHolder holder, OrderActionCallback callback);
}
