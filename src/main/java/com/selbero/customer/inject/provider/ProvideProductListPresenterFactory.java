package com.selbero.customer.inject.provider;

import a.a.Factory;
import c.a.Provider;
import com.selbero.customer.presenter.ProductListPresenter;
import com.selbero.customer.presenter.impl.ProductListPresenterImpl;

/**
 * Supplies ProductListPresenter from a ProductListPresenterImpl via ProviderModule.
 */
public final class ProvideProductListPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<ProductListPresenterImpl> provider;

  public ProvideProductListPresenterFactory(ProviderModule module, Provider<ProductListPresenterImpl> provider) {
    // Run only with assertions enabled; otherwise nulls are stored and fail at the first provide
    // call.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ProductListPresenter> create(ProviderModule module, Provider<ProductListPresenterImpl> provider) {
    return new ProvideProductListPresenterFactory(module, provider);
  }

  public ProductListPresenter provide() {
    ProductListPresenter result = module.provideProductListPresenter(provider.get());
    // A null result stops here with an exception.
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
