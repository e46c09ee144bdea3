/*
 * Supplies PresenterLogin by running the PresenterLoginImpl from its Provider through
 * ActivityModule.bindPresenterLogin and rejecting a null result.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterLogin;
import com.selbero.customer.presenter.impl.PresenterLoginImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterLoginFactory implements Factory<PresenterLogin> {
  private final ActivityModule module;
  private final Provider<PresenterLoginImpl> providerProvider;

  public ActivityModule_ProvidePresenterLoginFactory(
      ActivityModule module, Provider<PresenterLoginImpl> providerProvider) {
    // module is used in get, so it must be non-null; the assert checks that only when assertions
    // are enabled.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PresenterLogin get() {
    PresenterLogin login = module.bindPresenterLogin(providerProvider.get());
    // Example: a Provider that yields an Impl has it returned unchanged; one that yields null ends
    // in this exception.
    if (login == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return login;
  }

  public static Factory<PresenterLogin> create(
      ActivityModule module, Provider<PresenterLoginImpl> providerProvider) {
    return new ActivityModule_ProvidePresenterLoginFactory(module, providerProvider);
  }
}
