/*
 * Builds PresenterContractList on demand: get asks the Provider for a PresenterContractListImpl,
 * hands it to ActivityModule.bindPresenterContractList and returns that same object typed as the
 * interface.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterContractList;
import com.selbero.customer.presenter.impl.PresenterContractListImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterContractListFactory
    implements Factory<PresenterContractList> {
  private final ActivityModule module;
  private final Provider<PresenterContractListImpl> providerProvider;

  public ActivityModule_ProvidePresenterContractListFactory(
      ActivityModule module, Provider<PresenterContractListImpl> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PresenterContractList get() {
    // The Provider is asked again on every get, so whether callers share one Impl depends on that
    // Provider.
    PresenterContractList list = module.bindPresenterContractList(providerProvider.get());
    // Example: the Provider returns null, the bind method returns that null, and this throws
    // NullPointerException with the fixed message.
    if (list == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return list;
  }

  /**
   * Static shortcut for the constructor, typed as Factory<PresenterContractList>.
   */
  public static Factory<PresenterContractList> create(
      ActivityModule module, Provider<PresenterContractListImpl> providerProvider) {
    return new ActivityModule_ProvidePresenterContractListFactory(module, providerProvider);
  }
}
