/*
 * Dagger factory that builds a PresenterServiceAgreementImpl from three providers. Each get() asks
 * every provider for a value and constructs a new presenter, so nothing is cached here. create is
 * a static shortcut for the constructor.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterServiceAgreementImpl_Factory implements Factory<PresenterServiceAgreementImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<SharePreferenceUtil> preferenceUtilProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterServiceAgreementImpl_Factory(Provider<ICustomerRequestApi> requestApiProvider,
      Provider<SharePreferenceUtil> preferenceUtilProvider,
      Provider<BuProcessor> buProcessorProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // on the first get() call.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert preferenceUtilProvider != null;
    this.preferenceUtilProvider = preferenceUtilProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterServiceAgreementImpl get() {  
    // Providers are queried in constructor-parameter order: request API, preferences, processor.
    return new PresenterServiceAgreementImpl(requestApiProvider.get(), preferenceUtilProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterServiceAgreementImpl> create(Provider<ICustomerRequestApi> requestApiProvider, Provider<SharePreferenceUtil> preferenceUtilProvider, Provider<BuProcessor> buProcessorProvider) {  
    return new PresenterServiceAgreementImpl_Factory(requestApiProvider, preferenceUtilProvider, buProcessorProvider);
  }
}
