/*
 * Factory that builds PresenterDomainFieldImpl from a BuProcessor provider, creating a new
 * presenter on each get call.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterDomainFieldImpl_Factory
    implements Factory<PresenterDomainFieldImpl> {
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterDomainFieldImpl_Factory(Provider<BuProcessor> buProcessorProvider) {
    // The null check runs only when Java assertions are enabled.
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterDomainFieldImpl get() {
    return new PresenterDomainFieldImpl(buProcessorProvider.get());
  }

  /**
   * Static shortcut that wraps the provider in a new factory.
   */
  public static Factory<PresenterDomainFieldImpl> create(
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterDomainFieldImpl_Factory(buProcessorProvider);
  }
}
