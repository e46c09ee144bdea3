/*
 * Turns AgreementPresenter instances from its Provider into ProductDetailPresenter for Dagger
 * through ProviderModule.provideProductDetailPresenter; get() delegates to provide(), which throws
 * NullPointerException on a null result.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.ProductDetailPresenter;
import com.selbero.customer.presenter2.AgreementPresenter;

public final class ProvideProductDetailPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<AgreementPresenter> provider;

  public ProvideProductDetailPresenterFactory(ProviderModule module, Provider<AgreementPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ProductDetailPresenter> create(ProviderModule module, Provider<AgreementPresenter> provider) {
    return new ProvideProductDetailPresenterFactory(module, provider);
  }

  /**
   * The Provider is asked before the module, so an exception from provider.get() propagates and
   * the module is not called.
   */
  public ProductDetailPresenter provide() {
    ProductDetailPresenter result = module.provideProductDetailPresenter(provider.get());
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
