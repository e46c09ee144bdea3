/*
 * Binds an order awaiting evaluation: UserOrderItemBinder fills the shared fields, then the action
 * button reads 评  价, both discount views are hidden and clicks go to EvaluateClickListener.
 */
package com.selbero.customer.views.order.button;

import android.view.View;

import com.selbero.customer.entity.Order;
import com.selbero.customer.views.OrderActionCallback;
import com.selbero.customer.views.adapter.UserOrderAdapter;

/**
 * 待评价
 */
public class EvaluateOrderItemBinder extends UserOrderItemBinder {
    public EvaluateOrderItemBinder() {}

    @Override
    public void bind(final Order order, final UserOrderAdapter.ViewHolder holder, final OrderActionCallback callback) {
        super.bind(order, holder, callback);
        holder.btnOperation.setText("评  价");
        // Hidden explicitly because the same holder may earlier have been bound by
        // PendingOrderItemBinder, which can make these views visible.
        holder.mOrderTag.setVisibility(View.GONE); //优惠
        holder.mOrderFreeText.setVisibility(View.GONE);
        holder.btnOperation.setOnClickListener(new EvaluateClickListener(this, order, callback));
    }


}
