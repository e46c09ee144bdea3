/*
 * Gives Dagger a LocationPresenter by taking an OrderPayPresenter2 from the Provider and running
 * it through ProviderModule.provideLocationPresenter, with null results turned into
 * NullPointerException.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.LocationPresenter;
import com.selbero.customer.presenter2.OrderPayPresenter2;

public final class ProvideLocationPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<OrderPayPresenter2> provider;

  public ProvideLocationPresenterFactory(ProviderModule module, Provider<OrderPayPresenter2> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Equivalent to calling the constructor, but typed as Factory<LocationPresenter>.
   */
  public static Factory<LocationPresenter> create(ProviderModule module, Provider<OrderPayPresenter2> provider) {
    return new ProvideLocationPresenterFactory(module, provider);
  }

  /**
   * One provider.get() per call, one module call, one null check; the object returned is the one
   * the module returned, unchanged.
   */
  public LocationPresenter provide() {
    LocationPresenter result = module.provideLocationPresenter(provider.get());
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
