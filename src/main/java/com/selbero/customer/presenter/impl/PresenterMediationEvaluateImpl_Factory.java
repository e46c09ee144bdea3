/*
 * Builds a new PresenterMediationEvaluateImpl on each get, drawing the api and BuProcessor from
 * their providers at that moment.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMediationEvaluateImpl_Factory implements Factory<PresenterMediationEvaluateImpl> {
  private final Provider<ICustomerRequestApi> apiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterMediationEvaluateImpl_Factory(Provider<ICustomerRequestApi> apiProvider, Provider<BuProcessor> buProcessorProvider) {  
    // Null providers are caught only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override 
  public PresenterMediationEvaluateImpl get() {  
    return new PresenterMediationEvaluateImpl(apiProvider.get(), buProcessorProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved or created until get
   * is called.
   */
  public static Factory<PresenterMediationEvaluateImpl> create(Provider<ICustomerRequestApi> apiProvider, Provider<BuProcessor> buProcessorProvider) {  
    return new PresenterMediationEvaluateImpl_Factory(apiProvider, buProcessorProvider);
  }
}
