/*
 * Converts HomePresenter2 values from the presenter2 package into LawyerZonePresenter for Dagger:
 * get() runs provide(), which asks the Provider, calls the module and throws on a null result.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.LawyerZonePresenter;
import com.selbero.customer.presenter2.HomePresenter2;

/**
 * Supplies LawyerZonePresenter from a HomePresenter2 via ProviderModule.
 */
public final class ProvideLawyerZonePresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<HomePresenter2> provider;

  /**
   * Only stores its arguments; nothing is requested until get() or provide() runs, and the null
   * asserts take effect only when assertions are enabled.
   */
  public ProvideLawyerZonePresenterFactory(ProviderModule module, Provider<HomePresenter2> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<LawyerZonePresenter> create(ProviderModule module, Provider<HomePresenter2> provider) {
    return new ProvideLawyerZonePresenterFactory(module, provider);
  }

  public LawyerZonePresenter provide() {
    LawyerZonePresenter result = module.provideLawyerZonePresenter(provider.get());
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
