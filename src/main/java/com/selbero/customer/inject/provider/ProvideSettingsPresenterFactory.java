/*
 * Gives Dagger a SettingsPresenter by feeding a SettlementPresenter from the injected Provider
 * into ProviderModule.provideSettingsPresenter and rejecting a null result.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.SettingsPresenter;
import com.selbero.customer.presenter2.SettlementPresenter;

public final class ProvideSettingsPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<SettlementPresenter> provider;

  public ProvideSettingsPresenterFactory(ProviderModule module, Provider<SettlementPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Same as the constructor, typed as Factory<SettingsPresenter>.
   */
  public static Factory<SettingsPresenter> create(ProviderModule module, Provider<SettlementPresenter> provider) {
    return new ProvideSettingsPresenterFactory(module, provider);
  }

  /**
   * Because the module returns its argument unchanged, a null here can only come from the Provider
   * supplying null.
   */
  public SettingsPresenter provide() {
    SettingsPresenter result = module.provideSettingsPresenter(provider.get());
    if (result == null) {
       throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  @Override
  public Object get() {
    return provide();
  }
}
