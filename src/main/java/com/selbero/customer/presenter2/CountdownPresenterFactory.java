/*
 * Supplies CountdownPresenter instances to Dagger. get delegates to newPresenter, which reads the
 * ApiService, AppSettings and SessionManager providers once each and builds a new presenter.
 * Nothing is cached, so every get call returns a separate presenter with its own handler.
 */
package com.selbero.customer.presenter2;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

public final class CountdownPresenterFactory implements Factory {
  private final Provider<ApiService> dataManagerProvider;
  
  private final Provider<AppSettings> userProvider;
  
  private final Provider<SessionManager> lawyerProvider;
  
  public CountdownPresenterFactory(Provider<ApiService> dataManagerProvider, Provider<AppSettings> userProvider, Provider<SessionManager> lawyerProvider) {
    // The asserts run only with assertions enabled. Without them a null provider fails later, at
    // the provider's get call in newPresenter.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert lawyerProvider != null;
    this.lawyerProvider = lawyerProvider;
  }
  
  /**
   * The raw factory is handed back as Factory<CountdownPresenter> by unchecked conversion.
   */
  public static Factory<CountdownPresenter> create(Provider<ApiService> dataManagerProvider, Provider<AppSettings> userProvider, Provider<SessionManager> lawyerProvider) {
    return new CountdownPresenterFactory(dataManagerProvider, userProvider, lawyerProvider);
  }
  
  public CountdownPresenter newPresenter() {
    return new CountdownPresenter(
        dataManagerProvider.get(), 
        userProvider.get(), 
        lawyerProvider.get());
  }
  
  @Override
  public Object get() {
    return newPresenter();
  }
}
