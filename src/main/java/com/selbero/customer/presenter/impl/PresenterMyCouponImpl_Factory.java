/*
 * Dagger factory for PresenterMyCouponImpl that uses both constructor injection and field
 * injection.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMyCouponImpl_Factory implements Factory<PresenterMyCouponImpl> {
  private final MembersInjector<PresenterMyCouponImpl> membersInjector;

  private final Provider<ICustomerRequestApi> apiProvider;

  public PresenterMyCouponImpl_Factory(
      MembersInjector<PresenterMyCouponImpl> membersInjector,
      Provider<ICustomerRequestApi> apiProvider) {
    // These asserts are checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PresenterMyCouponImpl get() {
    // The constructor receives one API value. injectMembers then sets the api field again from the
    // injector's own provider, so after get returns the field holds that second value.
    PresenterMyCouponImpl instance = new PresenterMyCouponImpl(apiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PresenterMyCouponImpl> create(
      MembersInjector<PresenterMyCouponImpl> membersInjector,
      Provider<ICustomerRequestApi> apiProvider) {
    return new PresenterMyCouponImpl_Factory(membersInjector, apiProvider);
  }
}
