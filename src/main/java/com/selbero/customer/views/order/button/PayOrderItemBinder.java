/*
 * Binds an order awaiting payment: UserOrderItemBinder fills the shared fields, then the action
 * button reads 支  付, the discount tag and text are hidden and clicks go to PayClickListener.
 */
package com.selbero.customer.views.order.button;

import android.view.View;

import com.selbero.customer.entity.Order;
import com.selbero.customer.views.OrderActionCallback;
import com.selbero.customer.views.adapter.UserOrderAdapter;

/**
 * 待支付
 */
public class PayOrderItemBinder extends UserOrderItemBinder {
    public PayOrderItemBinder() {}

    @Override
    public void bind(Order order, UserOrderAdapter.ViewHolder holder, OrderActionCallback callback) {
        super.bind(order, holder, callback);
        holder.btnOperation.setText("支  付");
        holder.mOrderTag.setVisibility(View.GONE); //优惠
        holder.mOrderFreeText.setVisibility(View.GONE);
        holder.btnOperation.setOnClickListener(new PayClickListener(this, callback, order));

    }
}
