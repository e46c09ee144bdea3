/*
 * Dagger factory that yields a ProductCardPresenter by handing a ProductPresenter2 from
 * screenSourceProvider to ProviderModule.provideProductCardPresenter. The factory itself holds
 * only its two final references, so each get() repeats both calls.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.ProductCardPresenter;
import com.selbero.customer.presenter2.ProductPresenter2;

/**
 * screenSourceProvider supplies a ProductPresenter2, which is passed straight to
 * provideProductCardPresenter. It is asked once on every get() call.
 */
public final class ScreenFactory implements Factory<ProductCardPresenter> {
  private final ProviderModule module;

  private final Provider<ProductPresenter2> screenSourceProvider;

  public ScreenFactory(
      ProviderModule module, Provider<ProductPresenter2> screenSourceProvider) {
    assert module != null;
    this.module = module;
    assert screenSourceProvider != null;
    this.screenSourceProvider = screenSourceProvider;
  }

  @Override
  public ProductCardPresenter get() {
    ProductCardPresenter provided = module.provideProductCardPresenter(screenSourceProvider.get());
    // Turns a null from the module into a NullPointerException, so no ProductCardPresenter
    // consumer is handed null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static route to the constructor, same arguments and checks.
   */
  public static Factory<ProductCardPresenter> create(
      ProviderModule module, Provider<ProductPresenter2> screenSourceProvider) {
    return new ScreenFactory(module, screenSourceProvider);
  }
}
