/*
 * Runs the product list screen. attachView shows a loading indicator and binds the view,
 * loadProducts fetches the list through the productLoader built in the constructor, and
 * onProductInfo decides what a chosen product opens. A product with children shows them in place.
 * Otherwise, after a login check, type "1" clears the stored mediation form and records the parent
 * id, type "2" opens service details, and any other type is shown directly.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.R;
import com.selbero.customer.entity.nservice.FB_APIProductInfoContainer;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.presenter.ProductListPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.ProductListView;

public class ProductPresenter implements ProductListPresenter {
    private final ApiService repository;
    private final ViewSuccessListener<ProductListView> productLoader;
    /**
     * Bound in attachView; loadProducts passes ProductErrorListener instead.
     */
    private ViewErrorListener<ProductListView> viewHolder = new ViewErrorListener<>();
    private final SessionManager orderManager;
    private final AppSettings userSession;
    /**
     * Package-private so ProductListCallback2 and ProductErrorListener can reach the view.
     */
    ProductListView view;

    public ProductPresenter(ApiService repository, AppSettings userSession, SessionManager orderManager) {
        this.repository = repository;
        this.userSession = userSession;
        this.orderManager = orderManager;
        // The success listener is created once here, and attachView later binds it to the screen.
        this.productLoader = new ViewSuccessListener<>(new ProductListCallback2(this));
    }

    @Override
    public void start() {

    }

    /**
     * Returns the repository's login state. On false it also shows a login-invalid message and
     * calls gotoLogin, so callers just stop.
     */
    private boolean checkLogin() {
        boolean loginValid = repository.isLoggedIn();
        if (!loginValid) {
            view.showMessage(view.getContext().getString(R.string.login_is_invalid));
            view.gotoLogin();
        }
        return loginValid;
    }
    @Override
    public void onProductInfo(FB_APIProductInfoContainer productDtoList) {
        FB_Product productDto = productDtoList.productDto;
        // A null or empty child list falls through to the single-product path.
        if (productDtoList.productDtoList != null && productDtoList.productDtoList.size() != 0) {
            view.showChildProducts(productDto, productDtoList.productDtoList);
        } else {
            if (checkLogin()) {
                // productType is compared as a string, so a null type reaches the last branch;
                // productDto itself must not be null.
                if ("1".equals(productDto.productType)) {
                    if (checkLogin()) {
                        // Clearing comes first so the form keeps only the new parent id.
                        clearProductCache();
                        orderManager.getMediationOrderForm().setParentProductId(productDto.id);
                        view.openChildProducts();
                    }
                } else if ("2".equals(productDto.productType)) {
                    if (checkLogin()) {
                        view.openServiceDetail();//open service
                    }
                } else {
                    view.showProduct(productDtoList.productDto);
                }
            }
        }
    }

    /**
     * attachView must run before loadProducts or onProductInfo, since both dereference view. The
     * loading shown here is dismissed by ProductListCallback2.
     */
    @Override
    public void attachView(ProductListView view) {
        this.view = view;
        viewHolder.setView(view);
        view.showLoading("");
        productLoader.setView(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadProducts() {
        // Shows no loading indicator itself; it relies on the one shown by attachView.
        repository.getServiceProducts(productLoader, new ProductErrorListener(this));
    }
    private void clearProductCache() {
        if (orderManager.getMediationOrderForm() != null) {
            orderManager.getMediationOrderForm().clear();
        }
    }
}
