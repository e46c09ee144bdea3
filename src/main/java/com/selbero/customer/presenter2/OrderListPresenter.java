/*
 * Drives the order screens. It routes jump messages and tapped service orders to the matching view
 * action. It also starts four list requests (orders, mediation orders, service orders and
 * contracts), each paired with its own response and error listener that write back through the
 * package-visible view field. Every load first shows the loading string, and its listeners hide
 * the loader again. The cart session holds the mediation order form, which a place-order jump
 * resets and refills.
 */
package com.selbero.customer.presenter2;

import android.os.Bundle;
import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.custommessage.message.MyServiceJumpPlaceOrderMessage;
import com.selbero.customer.entity.nservice.FB_Order;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.presenter.PlaceOrderPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.OrderActionCallback;

/**
 * attachView must be called before any request or navigation method, since those use view directly.
 */
public class OrderListPresenter implements PlaceOrderPresenter {
    /**
     * Package-visible so that the listeners in this package can call the view. It stays null until
     * attachView runs.
     */
    OrderActionCallback view;
    private final ApiService dataManager;

    private final SessionManager cart;

    public OrderListPresenter(
            ApiService dataManager,
            SessionManager cart) {
        this.dataManager = dataManager;
        this.cart = cart;
    }

    /**
     * Skips clearing when the session holds no mediation order form.
     */
    private void clearCart() {
        if (cart.getMediationOrderForm() != null) {
            cart.getMediationOrderForm().clear();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void jumpToPlaceOrder(MyServiceJumpPlaceOrderMessage jumpPlaceOrderMessage) {
        // The constant sits first in each equals call, so a null bu type does not throw. Unknown
        // types, null included, fall through and do nothing.
        if ("101".equals(jumpPlaceOrderMessage.getBuType())) {
            // A 101 jump with no parent product id does nothing. Otherwise the form is cleared
            // before the new parent id is set, so entries from an earlier form are not carried
            // along.
            if (!TextUtils.isEmpty(jumpPlaceOrderMessage.getParentProductId())) {
                clearCart();
                cart.getMediationOrderForm().setParentProductId(jumpPlaceOrderMessage.getParentProductId());
                view.showPlaceOrder();
            }
        } else if ("102".equals(jumpPlaceOrderMessage.getBuType())) {
            view.openOrderList();
        } else if ("103".equals(jumpPlaceOrderMessage.getBuType())) {
            // A 103 jump needs a product id. A missing parent id becomes the empty string rather
            // than null. For example, product id p1 with no parent gives an FB_Product with id p1
            // and an empty parentId.
            if (!TextUtils.isEmpty(jumpPlaceOrderMessage.getProductId())) {
                FB_Product fb_product = new FB_Product();
                fb_product.id = jumpPlaceOrderMessage.getProductId();
                if (TextUtils.isEmpty(jumpPlaceOrderMessage.getParentProductId())) {
                    fb_product.parentId = "";
                } else {
                    fb_product.parentId = jumpPlaceOrderMessage.getParentProductId();
                }
                view.showProductOrder(fb_product);
            }
        }
    }

    @Override
    public void showOrder(FB_Order fb_order) {

        // A null order or an empty state goes to the error branch at the end.
        if (fb_order != null && !TextUtils.isEmpty(fb_order.state)) {
            int intState = 0;
            // A state that does not parse, such as abc, leaves intState at 0. That value falls to
            // default and, not being above 9, shows nothing.
            try {
                intState = Integer.parseInt(fb_order.state);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // -1, -2, -4 and -5 show a timeout error. -8 and 2 to 8 open the detail, and 1 opens
            // payment. 9, 10 and every larger value open a single order when groupId is empty,
            // else the detail. Other values, such as 0, -3 or -6, show nothing.
            switch (intState) {
                case -1:
                case -2:
                case -4:
                case -5:
                    view.showError("订单超时");
                    break;
                case -8:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    view.showOrderDetail(fb_order);
                    break;
                case 9:
                case 10:
                    if (TextUtils.isEmpty(fb_order.groupId)) {
                        view.showSingleOrder(fb_order);// 单个订单显示
                    } else {
                        view.showOrderDetail(fb_order);
                    }
                    break;
                case 1:
                    view.showPayOrder(fb_order);
                    break;
                default:
                    // Repeats the rule for 9 and 10 for every larger state, so 11 behaves like 10.
                    if (intState > 9) {
                        if (TextUtils.isEmpty(fb_order.groupId)) {
                            view.showSingleOrder(fb_order);
                        } else {
                            view.showOrderDetail(fb_order);
                        }
                    }
                    break;
            }
        } else {
            view.showError("fb_order.state is null");
        }
    }

    @Override
    public void attachView(OrderActionCallback view) {
        this.view = view;
    }

    @Override
    public void openOrderDetail(String orderId) {
        // The view receives the id under the key orderId in a Bundle.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        view.openOrderDetail(bundle);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void loadOrders() {
        view.showLoading(view.getContext().getString(R.string.loading));
        dataManager.getOrderList(new OrderListResponseListener(this),
                new OrderListErrorListener(this), "0");
    }

    @Override
    public void loadMediationOrders() {
        view.showLoading(view.getContext().getString(R.string.loading));
        dataManager.getMediationOrderList(new MediationOrderListResponseListener(this),
                new MediationOrderListErrorListener(this));
    }

    @Override
    public void loadServiceOrders() {
        view.showLoading(view.getContext().getString(R.string.loading));
        // Service orders reach the view through showFbOrders rather than showItems.
        dataManager.getServiceOrderList(new FbOrderListResponseListener(this),
                new FbOrderListErrorListener(this));
    }

    @Override
    public void loadContracts() {
        view.showLoading(view.getContext().getString(R.string.loading));
        // Contracts share showItems with the plain order list, so the view receives both kinds
        // through one method.
        dataManager.getContractList(new ContractListResponseListener(this),
                new ContractListErrorListener(this), "1", "100");
    }
}
