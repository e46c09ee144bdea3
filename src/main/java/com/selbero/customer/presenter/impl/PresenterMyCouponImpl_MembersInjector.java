/*
 * Dagger members injector that sets the package-visible api field of an existing
 * PresenterMyCouponImpl from a provider, replacing whatever the constructor stored.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMyCouponImpl_MembersInjector implements MembersInjector<PresenterMyCouponImpl> {
  private final Provider<ICustomerRequestApi> apiProvider;

  public PresenterMyCouponImpl_MembersInjector(Provider<ICustomerRequestApi> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(PresenterMyCouponImpl instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static MembersInjector<PresenterMyCouponImpl> create(Provider<ICustomerRequestApi> apiProvider) {
    return new PresenterMyCouponImpl_MembersInjector(apiProvider);
  }
}
