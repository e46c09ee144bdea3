/*
 * Backs the order form with three requests: loading the form's view info, saving the user's real
 * name and ID card number, and submitting the order. Each request shows loading and hands its
 * reply to a callback in this package, and those callbacks reach back into view and orderModel.
 * attachView must run first, because it sets the view on both shared listeners and every method
 * dereferences view.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.nservice.FB_ProductDto;
import com.selbero.customer.presenter.PaymentPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.PaymentView;

public class OrderSubmitPresenter2 implements PaymentPresenter {

    /**
     * Package-private so RealNameCallback can read and update the cached personal info.
     */
    final SessionManager orderModel;
    PaymentView view;
    private final ApiService apiService;
    private final AppSettings userRepository;
    /**
     * Wraps ViewInfoCallback, and loadViewInfo passes it as the reply listener.
     */
    private final ViewSuccessListener<PaymentView> viewHolder;

    private ViewErrorListener<PaymentView> viewRef = new ViewErrorListener<PaymentView>();

    public OrderSubmitPresenter2(ApiService apiService, AppSettings userRepository, SessionManager orderModel) {
        this.apiService = apiService;
        this.userRepository = userRepository;
        this.orderModel = orderModel;
        viewHolder = new ViewSuccessListener<PaymentView>(new ViewInfoCallback(this));
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void attachView(PaymentView paymentView) {
        this.view = paymentView;
        viewRef.setView(this.view);
        viewHolder.setView(this.view);
    }

    @Override
    public void pause() {

    }

    @Override
    public void submitOrder(FB_ProductDto productForList, String realName, String cardId, String serviceId) {
        // CreateOrderCallback2 hides this loading indicator on any reply. Network errors go to the
        // shared viewRef.
        view.showLoading("");
        // productForList must be non-null, since both its id and parentId go to createServiceOrder.
        apiService.createServiceOrder(new CreateOrderCallback2(this), viewRef, productForList.id, productForList.parentId, realName, cardId, serviceId);
    }

    @Override
    public void loadViewInfo(String productId, String channelId) {
        view.showLoading("");
        // A network error here reaches onViewInfoFailed through CreateOrderErrorCallback2.
        apiService.getViewInfo(viewHolder, new CreateOrderErrorCallback2(this), productId, channelId);
    }

    @Override
    public void updateRealName(String realName, String cardId) {
        // The name is checked before the card number, so with both empty only the name toast
        // shows. No request is sent until both are non-empty.
        if (TextUtils.isEmpty(realName)) {
            view.showToast("请填写您的真实姓名");
        } else if (TextUtils.isEmpty(cardId)) {
            view.showToast("请填写您的身份证号");
        } else {
            view.showLoading("");
            // Both values are also handed to RealNameCallback, so that a successful save can copy
            // them into the session's personal info.
            apiService.saveRealName(new RealNameCallback(this, realName, cardId),
                    new RealNameErrorCallback(this), realName, cardId);
        }
    }
}
