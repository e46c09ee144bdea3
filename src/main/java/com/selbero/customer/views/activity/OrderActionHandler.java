/*
 * Bridge handler that turns an order request from the page into navigation. It parses the payload
 * into an H5ActionOrder, requires a product id and a logged-in session, then picks a screen by
 * type. Type 1 resets the session's order form to this product and opens QuickSubmitOrderActivity.
 * Type 2 opens DomainListActivity, and types 3 and 4 open service screens with the product id. A
 * missing product id or an unknown type shows an error toast, and parse failures are only logged.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.selbero.customer.entity.H5ActionOrder;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.global.Constant;
import com.selbero.customer.views.WVJBWebViewClient;
import com.selbero.customer.views.activity.service.ServiceChildListActivity;
import com.selbero.customer.views.activity.service.ServiceWriteInfoActivity;

import org.json.JSONObject;

class OrderActionHandler implements WVJBWebViewClient.BridgeHandler {
    private final ArticleDetailActivity.BridgeClient holder;
    private final ArticleDetailActivity activity;

    OrderActionHandler(ArticleDetailActivity.BridgeClient holder, ArticleDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback rcb) {
        try {
            JSONObject json = new JSONObject(data.toString());
            H5ActionOrder order = new H5ActionOrder(json);
            // The product id is checked before login, so a bad request shows the toast even to a
            // logged-out user. A logged-out user is sent to login, and the order is not kept for
            // afterwards.
            if (TextUtils.isEmpty(order.productid))
                holder.activity.showToastShort("调用出错,请联系客服");
            else
                if (!holder.activity.sessionManager.isLoggedIn())
                    holder.gotoLogin();
                else if ("1".equals(order.type)) {
                    // The shared order form is cleared before the product is set, so no earlier
                    // selection carries into this quick order.
                    holder.activity.sessionManager.getOrderForm().clear();
                    SimpleProduct product = new SimpleProduct();
                    product.productId = order.productid;
                    holder.activity.sessionManager.getOrderForm().setSimpleProduct(product);
                    Intent intent = new Intent(holder.activity, QuickSubmitOrderActivity.class);
                    // The caller constant tells the submit screen which entry path was used, and
                    // articleUrl passes the current page's url along.
                    intent.putExtra("in_submit_activity_caller", Constant.CALLER_IN_SUBMITACTIVITY_FROM_GENERAL);
                    intent.putExtra("articleUrl", holder.activity.url);
                    holder.activity.startActivity(intent);
                } else if ("2".equals(order.type)) {
                    // Type 2 does not use the product id; it only opens the domain list.
                    holder.activity.startActivity(new Intent(holder.activity, DomainListActivity.class));
                } else if ("3".equals(order.type)) {
                    // For example, a payload with productid "12" and type "3" opens
                    // ServiceWriteInfoActivity with EXTRA_PRODUCT_ID set to "12".
                    Intent intent = new Intent(holder.activity, ServiceWriteInfoActivity.class);
                    intent.putExtra(ServiceWriteInfoActivity.EXTRA_PRODUCT_ID, order.productid);
                    holder.activity.startActivity(intent);
                } else if ("4".equals(order.type)) {
                    Intent intent = new Intent(holder.activity, ServiceChildListActivity.class);
                    intent.putExtra(ServiceChildListActivity.productIdExtraKey, order.productid);
                    holder.activity.startActivity(intent);
                } else
                    holder.activity.showToastShort("调用出错,请联系客服");
        } catch (Exception e) {
            // Malformed JSON or null data ends here with only a stack trace and no toast.
            e.printStackTrace();
        }
    }
}
