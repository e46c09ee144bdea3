package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.entity.Coupon;
import com.selbero.customer.entity.OrderForm;
import com.selbero.customer.entity.OrderFromArticleInfo;
import com.selbero.customer.entity.Product;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.presenter.ProductPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.views.OrderCallback;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 产品列表界面数据填充
 */
public class OrderPresenter implements ProductPresenter {

    private final ApiService apiService;
    final SessionManager session;
    private final ViewErrorListener<OrderCallback>
            errorListener = new ViewErrorListener<OrderCallback>();

    /**
     * The product list is shown only when both flags are true. Each flag is cleared when its
     * request starts and set by its success listener.
     */
    boolean couponsLoaded = false;

    boolean productsLoaded = false;

    ArrayList<Product> products;
    OrderCallback view;

    public OrderPresenter(ApiService apiService, SessionManager appState) {
        this.apiService = apiService;
        this.session = appState;
    }

    @Override
    public void resume() {

    }

    private boolean isReady() {
        return productsLoaded && couponsLoaded;
    }

    /**
     * Called after each of the two loads, so only the second completion acts. A null product list
     * shows the load error instead of products.
     */
    final void notifyIfReady() {
        if (isReady()) {
            view.hideLoading();
            if (products == null) {
                view.showLoadError();
            } else {
                view.showProducts(products);
            }
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void submitOrder(Product product, Coupon coupon) {
        // A missing order form stops the order with a message. Otherwise the chosen product and
        // coupon are written into the form before any field is read.
        OrderForm mOrderForm = session.getOrderForm();
        if (mOrderForm == null) {
            view.showMessage("下单异常，请联系客服");
            return;
        } else {
            session.getOrderForm().setmProduct(product);
            session.getOrderForm().setCoupon(coupon);
        }
        // The product is checked after it is stored, so a null product argument ends the order
        // here.
        Product mProduct = session.getOrderForm().getmProduct();
        if (mProduct == null) {
            view.showMessage("请选择咨询律师类型");
            return;
        }
        // These defaults are sent when the form leaves a field empty: dialect "100", proxyFlag
        // "0", isAnewAsk "0", and empty strings for the rest.
        String simpleProductId = "";
        String productId = "";
        String couponId = "";
        String dialect = "100";
        String proxyFlag = "0";
        String orderParentId = "";
        String isAnewAsk = "0";
        String phone = "";
        String user_addcontent = "";


        if (mOrderForm.getSimpleProduct() != null) {
            simpleProductId = mOrderForm.getSimpleProduct().productId;
        }

        if (mOrderForm.getmProduct() != null) {
            productId = mOrderForm.getmProduct().productId;
        }
        if (mOrderForm.getCoupon() != null) {
            // A coupon with an empty ticketId is sent as no coupon.
            if (!TextUtils.isEmpty(mOrderForm.getCoupon().ticketId)) {
                couponId = mOrderForm.getCoupon().ticketId;
            }
        }
        if (!TextUtils.isEmpty(mOrderForm.getDialect())) {
            dialect = mOrderForm.getDialect();
        }

        if (!TextUtils.isEmpty(mOrderForm.getProxyFlag())) {
            proxyFlag = mOrderForm.getProxyFlag();
        }

        if (!TextUtils.isEmpty(mOrderForm.getIsAnewAsk())) {
            isAnewAsk = mOrderForm.getIsAnewAsk();
        }
        if (!TextUtils.isEmpty(mOrderForm.getUser_addcontent())) {
            user_addcontent = mOrderForm.getUser_addcontent();
        }

        if (!TextUtils.isEmpty(mOrderForm.getOrderParentId())) {
            orderParentId = mOrderForm.getOrderParentId();
        }
        if (!TextUtils.isEmpty(mOrderForm.getPhone())) {
            phone = mOrderForm.getPhone();
        }
        //合同ID
        if(TextUtils.isEmpty(mOrderForm.getContractId())){
            // This replaces a null or empty contract id with "", so the request never receives
            // null.
            mOrderForm.setContractId("");
        }
        view.showLoading("正在提交订单...");
        apiService.submitOrder(
                new SubmitOrderSuccessListener(this),
                errorListener,
                simpleProductId, productId, couponId,
                dialect,proxyFlag,orderParentId,isAnewAsk,phone,user_addcontent,mOrderForm.getContractId());
    }

    @Override
    public void attachView(OrderCallback view) {
        this.view = view;
        errorListener.setView(view);
    }

    @Override
    public void loadCoupons(String productId) {
        // Only the coupon flag is cleared here. The productId argument is not sent; the request
        // passes "0".
        couponsLoaded = false;
        view.showLoading(view.getContext().getString(R.string.loading));
        apiService.getCouponList(
                new CouponListSuccessListener(this),
                new CouponListErrorListener(this),
                "0");
    }

    /**
     * 提交文章下单信息
     *
     * @param orderId
     * @param articleUrl
     */
    @Override
    public void saveArticleOrderInfo(String orderId, String articleUrl) {
        // "1" and the current time, formatted as yyyy-MM-dd HH:mm:ss, are fixed fields. The whole
        // object is sent as a single Gson JSON string.
        OrderFromArticleInfo mArticleOrderInfo = new OrderFromArticleInfo(
                apiService.getUserId(),
                articleUrl, orderId,
                "1",
                DateUtils.format("yyyy-MM-dd HH:mm:ss")
        );
        apiService.saveArticleOrderInfo(new ArticleOrderSuccessListener(this),
                new ArticleOrderErrorListener(this),
                new Gson().toJson(mArticleOrderInfo));
    }

    @Override
    public void pause() {

    }

    /**
     * 加载产品列表信息
     */
    @Override
    public void loadProducts() {
        // If the order form or simple product is missing, no request is made. productsLoaded then
        // stays false, so notifyIfReady never shows products.
        productsLoaded = false;
        OrderForm mOrderForm = session.getOrderForm();
        if (mOrderForm != null && mOrderForm.getSimpleProduct() != null) {
            String productId = mOrderForm.getSimpleProduct().productId;
            view.showLoading(view.getContext().getString(R.string.loading));
            apiService.getProductList(
                    new ProductListSuccessListener(this),
                    new ProductListErrorListener(this),
                    productId);
        } else {
            view.showMessage("SimpleProduct is null");
            view.showLoadError();
        }
    }

}
