/*
 * Supplies PresenterServiceChooseLawyerImpl instances to Dagger from three providers: the request
 * API, the shared-preference helper and the processor. The static create method wraps the
 * providers in a factory. Each get call pulls a value from every provider and passes them to the
 * presenter constructor. Whether those dependencies are shared between presenters depends only on
 * how the providers themselves are scoped.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterServiceChooseLawyerImpl_Factory implements Factory {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterServiceChooseLawyerImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // These asserts act only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails later in get.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert sharePreferenceUtilProvider != null;
    this.sharePreferenceUtilProvider = sharePreferenceUtilProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterServiceChooseLawyerImpl get() {
    // The arguments follow the constructor's order: request API, preference helper, then
    // processor.
    return new PresenterServiceChooseLawyerImpl(
        requestApiProvider.get(), sharePreferenceUtilProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterServiceChooseLawyerImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterServiceChooseLawyerImpl_Factory(
        requestApiProvider, sharePreferenceUtilProvider, buProcessorProvider);
  }
}
