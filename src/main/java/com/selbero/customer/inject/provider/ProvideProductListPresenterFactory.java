/*
 * Bridges the presenter2 ProductPresenter to the ProductListPresenter interface for Dagger; get()
 * runs provide(), which asks the Provider once and calls the module once.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.ProductListPresenter;
import com.selbero.customer.presenter2.ProductPresenter;

/**
 * Supplies ProductListPresenter from a ProductPresenter via ProviderModule.
 */
public final class ProvideProductListPresenterFactory implements Factory {
  private final ProviderModule module;
  /**
   * Typed with presenter2.ProductPresenter, the import above, which matches the fully qualified
   * parameter of ProviderModule.provideProductListPresenter; the presenter package has its own
   * ProductPresenter type.
   */
  private final Provider<ProductPresenter> provider;

  public ProvideProductListPresenterFactory(ProviderModule module, Provider<ProductPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ProductListPresenter> create(ProviderModule module, Provider<ProductPresenter> provider) {
    return new ProvideProductListPresenterFactory(module, provider);
  }

  public ProductListPresenter provide() {
    ProductListPresenter result = module.provideProductListPresenter(provider.get());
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
