/*
 * Adds a re-order action button to the base order-list rendering. It sets the button's label, and
 * a click builds a product from the order's parent product id and name, then hands it to the
 * view's forced or normal re-order path.
 */
package com.selbero.customer.views.render.orderlist;

import android.text.TextUtils;
import android.view.View;

import com.selbero.customer.entity.Order;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.views.MyOrderView;
import com.selbero.customer.views.adapter.UserOrderAdapter;

public class ReOrderRender extends BaseOrderListRender {

    @Override
    public void render(final Order order, UserOrderAdapter.ViewHolder holder, final MyOrderView view) {
        super.render(order, holder, view);

        holder.actionButton.setText("听听其他意见");
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SimpleProduct product = new SimpleProduct();
                product.productId = order.product_parent_id;
                product.title = order.product_parent_name;

                // A null or empty flag counts as 0; any other value is parsed as an integer, and a
                // non-numeric one makes parseInt throw. Only 1 selects forceReOrder, so 0, 2 or -1
                // all go to reOrder.
                int forcePush = TextUtils.isEmpty(order.force_push_produt) ? 0
                        : Integer.parseInt(order.force_push_produt);
                if (forcePush == 1) {
                    view.forceReOrder(order, product);
                } else {

                    view.reOrder(order, product);
                }
            }
        });
    }

}
