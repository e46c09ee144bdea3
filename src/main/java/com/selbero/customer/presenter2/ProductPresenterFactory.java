/*
 * Supplies AgreementPresenter instances to Dagger. get hands off to newPresenter, which takes one
 * value from each of the ApiService, AppSettings and SessionManager providers and constructs a new
 * presenter. Nothing is kept between calls, so each get returns its own presenter.
 */
package com.selbero.customer.presenter2;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

public final class ProductPresenterFactory implements Factory {
  private final Provider<ApiService> dataManagerProvider;
  
  private final Provider<AppSettings> userProvider;
  
  private final Provider<SessionManager> lawyerProvider;
  
  public ProductPresenterFactory(Provider<ApiService> dataManagerProvider, Provider<AppSettings> userProvider, Provider<SessionManager> lawyerProvider) {
    // The asserts run only with assertions enabled. Otherwise a null provider shows up only when
    // newPresenter calls get on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert lawyerProvider != null;
    this.lawyerProvider = lawyerProvider;
  }
  
  /**
   * Hands back the raw factory typed as Factory<AgreementPresenter> through unchecked conversion.
   */
  public static Factory<AgreementPresenter> create(Provider<ApiService> dataManagerProvider, Provider<AppSettings> userProvider, Provider<SessionManager> lawyerProvider) {
    return new ProductPresenterFactory(dataManagerProvider, userProvider, lawyerProvider);
  }
  
  public AgreementPresenter newPresenter() {
    return new AgreementPresenter(
        dataManagerProvider.get(), 
        userProvider.get(), 
        lawyerProvider.get());
  }
  
  @Override
  public Object get() {
    return newPresenter();
  }
}
