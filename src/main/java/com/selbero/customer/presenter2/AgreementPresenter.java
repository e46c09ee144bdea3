/*
 * Presents product details. selectProduct shows a product only while the ApiService reports a
 * login. loadProductChildren sends a request whose reply goes to ProductChildrenListener or
 * ProductChildrenErrorListener, and both read the package-visible view field. attachView must run
 * before either method, because both use the view or pass it to callbacks.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.presenter.ProductDetailPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.ProductDetailView;
import com.selbero.customer.views.ProductListView;

public class AgreementPresenter implements ProductDetailPresenter{
  private ViewErrorListener<ProductDetailView> viewHolder = new ViewErrorListener<>();
  
  private final ApiService dataManager;
  
  private final ViewSuccessListener<ProductListView> listHolder;
  
  private final AppSettings userStore;
  
  private final SessionManager lawyerStore;

  /**
   * Package-visible so the listener classes can reach it. It is null until attachView runs, so
   * calling selectProduct earlier throws NullPointerException.
   */
  ProductDetailView view;
  
  public AgreementPresenter(ApiService api, AppSettings settings, SessionManager session) {
    dataManager = api;
    userStore = settings;
    lawyerStore = session;
    // listHolder wraps an EmptyResponseListener, whose onResult does nothing, so a result routed
    // through it never changes the view.
    listHolder = new ViewSuccessListener<>(new EmptyResponseListener(this));
  }
  
  @Override
  public void resume() {}
  
  @Override
  public void selectProduct(FB_Product fb_product) {
    // When isLoggedIn returns false, the login-invalid message is shown and the view is finished
    // instead of showing the product.
    if (dataManager.isLoggedIn()) {
      view.showProduct(fb_product);
    } else {
      view.showToast(view.getContext().getString(R.string.login_is_invalid));
      view.finish();
    } 
  }
  
  @Override
  public void attachView(ProductDetailView productDetailView) {
    view = productDetailView;
    viewHolder.setView(view);
  }
  
  @Override
  public void loadProductChildren(String productId) {
    dataManager.getProductChildren(new ProductChildrenListener(this) , new ProductChildrenErrorListener(this), productId);
  }
  
  @Override
  public void pause() {}
  
  @Override
  public void destroy() {}
}
