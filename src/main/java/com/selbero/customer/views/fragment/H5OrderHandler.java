/*
 * Bridge handler that opens an ordering screen chosen by the page. The payload is parsed into an
 * H5ActionOrder. An empty product id ends with an error toast, a logged-out user goes to the
 * bridge's login flow, and otherwise the type string "1" to "4" picks which activity starts. Any
 * exception, such as malformed JSON, is printed and dropped, and the callback is not invoked.
 */
package com.selbero.customer.views.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.selbero.customer.entity.H5ActionOrder;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.global.Constant;
import com.selbero.customer.views.WVJBWebViewClient;
import com.selbero.customer.views.activity.DomainListActivity;
import com.selbero.customer.views.activity.QuickSubmitOrderActivity;
import com.selbero.customer.views.activity.service.ServiceChildListActivity;
import com.selbero.customer.views.activity.service.ServiceWriteInfoActivity;

import org.json.JSONObject;

class H5OrderHandler implements WVJBWebViewClient.BridgeHandler {

    final CircleFragment.CircleFragmentBridge jsBridge;
    final CircleFragment fragment;

    H5OrderHandler(CircleFragment.CircleFragmentBridge circleFragmentBridge, CircleFragment circleFragment) {
        jsBridge = circleFragmentBridge;
        fragment = circleFragment;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback callback) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data.toString());
            H5ActionOrder h5ActionOrder = new H5ActionOrder(jsonObject);
            // Checked before login, so a call with a bad product id shows the error even when the
            // user is logged out.
            if (TextUtils.isEmpty(h5ActionOrder.productid)) {
                jsBridge.fragment.showToast("调用出错,请联系客服");
                return;
            }

            if (jsBridge.fragment.loginHelper.isLoggedIn()) {
                // equals is called on the literals, so a null type falls through to the error
                // toast instead of throwing.
                if ("1".equals(h5ActionOrder.type)) {
                    // The order form is held by loginHelper; clearing it first keeps earlier
                    // selections out of the new quick order.
                    jsBridge.fragment.loginHelper.getOrderForm().clear();
                    SimpleProduct simpleProduct = new SimpleProduct();
                    simpleProduct.productId = h5ActionOrder.productid;
                    jsBridge.fragment.loginHelper.getOrderForm().setSimpleProduct(simpleProduct);
                    Intent intent =
                            new Intent(jsBridge.fragment.getActivity(), QuickSubmitOrderActivity.class);
                    intent.putExtra("in_submit_activity_caller", Constant.CALLER_IN_SUBMITACTIVITY_FROM_GENERAL);
                    // articleUrl is updated by H5UrlHandler whenever the page sends a non-empty
                    // url.
                    intent.putExtra("articleUrl", jsBridge.fragment.articleUrl);
                    jsBridge.fragment.startActivity(intent);

                } else if ("2".equals(h5ActionOrder.type)) {
                    jsBridge.fragment.startActivity(
                            new Intent(jsBridge.fragment.getActivity(), DomainListActivity.class));
                } else if ("3".equals(h5ActionOrder.type)) {
                    Intent intent = new Intent(jsBridge.fragment.getActivity(), ServiceWriteInfoActivity.class);
                    intent.putExtra(ServiceWriteInfoActivity.EXTRA_PRODUCT_ID, h5ActionOrder.productid);
                    jsBridge.fragment.startActivity(intent);
                } else if ("4".equals(h5ActionOrder.type)) {
                    Intent intent = new Intent(jsBridge.fragment.getActivity(), ServiceChildListActivity.class);
                    intent.putExtra(ServiceChildListActivity.productIdExtraKey, h5ActionOrder.productid);
                    jsBridge.fragment.startActivity(intent);
                } else {
                    jsBridge.fragment.showToast("调用出错,请联系客服");
                }
            } else {
                // When the user is not logged in, no screen is started here; the bridge's own
                // method takes over.
                jsBridge.showLoginRequired();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
