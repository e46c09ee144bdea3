/*
 * Sets the requestApi field on a PresenterWelcomeImpl that has already been built, taking a fresh
 * value from the provider on each call.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterWelcomeImpl_MembersInjector
    implements MembersInjector<PresenterWelcomeImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;

  public PresenterWelcomeImpl_MembersInjector(Provider<ICustomerRequestApi> requestApiProvider) {
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public void injectMembers(PresenterWelcomeImpl instance) {
    // A null instance throws NullPointerException instead of being skipped silently.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which works only because this class shares the
    // presenter's package.
    instance.requestApi = requestApiProvider.get();
  }

  public static MembersInjector<PresenterWelcomeImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider) {
    return new PresenterWelcomeImpl_MembersInjector(requestApiProvider);
  }
}
