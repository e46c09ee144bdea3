/*
 * Supplies PresenterDomainList from a Provider of PresenterDomainFieldImpl: get routes the Impl
 * through ActivityModule.bindPresenterDomainList and throws NullPointerException if the result is
 * null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterDomainList;
import com.selbero.customer.presenter.impl.PresenterDomainFieldImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterDomainListFactory
    implements Factory<PresenterDomainList> {
  private final ActivityModule module;
  /**
   * Typed on PresenterDomainFieldImpl, the class the module binds to PresenterDomainList; a
   * Provider of any other type will not compile here.
   */
  private final Provider<PresenterDomainFieldImpl> providerProvider;

  public ActivityModule_ProvidePresenterDomainListFactory(
      ActivityModule module, Provider<PresenterDomainFieldImpl> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PresenterDomainList get() {
    // One Provider.get per call, and the module returns that Impl unchanged.
    PresenterDomainList list = module.bindPresenterDomainList(providerProvider.get());
    if (list == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return list;
  }

  public static Factory<PresenterDomainList> create(
      ActivityModule module, Provider<PresenterDomainFieldImpl> providerProvider) {
    return new ActivityModule_ProvidePresenterDomainListFactory(module, providerProvider);
  }
}
