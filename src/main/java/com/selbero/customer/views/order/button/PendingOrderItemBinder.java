/*
 * Binds an order still in progress: after the shared fields are filled, the action button reads
 * 继续问 and hands clicks to ContinueAskClickListener, while the discount views follow orderDiscount.
 */
package com.selbero.customer.views.order.button;

import android.text.TextUtils;
import android.view.View;

import com.selbero.customer.entity.Order;
import com.selbero.customer.views.OrderActionCallback;
import com.selbero.customer.views.adapter.UserOrderAdapter;

/**
 * 待结束订单
 */
public class PendingOrderItemBinder extends UserOrderItemBinder {
    public PendingOrderItemBinder() {}

    @Override
    public void bind(final Order order, final UserOrderAdapter.ViewHolder holder, final OrderActionCallback callback) {
        super.bind(order, holder, callback);
        holder.btnOperation.setText("继续问");
        // 10 is the default and means no discount; it also stays 10 when orderDiscount is empty or
        // not an integer, because the parse error is only printed.
        int orderDiscount = 10;
        if (!TextUtils.isEmpty(order.orderDiscount)) {
            try {
                orderDiscount = Integer.parseInt(order.orderDiscount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Values above 9 hide both discount views; 0 shows 免费, and for example 8 shows 8折.
        // Visibility is set in both branches because a holder may be reused.
        if (orderDiscount > 9) {
            holder.mOrderTag.setVisibility(View.GONE); //优惠
            holder.mOrderFreeText.setVisibility(View.GONE);
        } else {
            if (orderDiscount == 0) {
                holder.mOrderFreeText.setText("免费");
            } else {
                holder.mOrderFreeText.setText(orderDiscount + "折");
            }
            holder.mOrderTag.setVisibility(View.VISIBLE); //优惠
            holder.mOrderFreeText.setVisibility(View.VISIBLE);
        }
        holder.btnOperation.setOnClickListener(new ContinueAskClickListener(this, order, callback));
    }

}
