/*
 * Dagger factory that yields a HomePresenter by handing a SettingsPresenter from providerOfStorage
 * to ProviderModule.provideHomePresenter. No result is cached, so each get() asks the provider and
 * the module again.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.HomePresenter;
import com.selbero.customer.presenter2.SettingsPresenter;

/**
 * providerOfStorage supplies a SettingsPresenter, which is passed straight to
 * provideHomePresenter. It is asked once on every get() call.
 */
public final class PresenterFactory implements Factory<HomePresenter> {
  private final ProviderModule module;

  private final Provider<SettingsPresenter> providerOfStorage;

  public PresenterFactory(ProviderModule module, Provider<SettingsPresenter> providerOfStorage) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert providerOfStorage != null;
    this.providerOfStorage = providerOfStorage;
  }

  @Override
  public HomePresenter get() {
    HomePresenter provided = module.provideHomePresenter(providerOfStorage.get());
    // A null from provideHomePresenter ends in a NullPointerException, so get() never returns
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomePresenter> create(
      ProviderModule module, Provider<SettingsPresenter> providerOfStorage) {
    return new PresenterFactory(module, providerOfStorage);
  }
}
