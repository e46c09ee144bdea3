package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.ProductCardPresenter;
import com.selbero.customer.presenter2.ProductPresenter2;

/**
 * screenSourceProvider supplies a ProductPresenter2, which is passed straight to
 * provideProductCardPresenter. It is asked once on every b() call.
 */
public final class ScreenFactory implements a.a.a_2<ProductCardPresenter> {
  private final ProviderModule module;

  private final c.a.a_2<ProductPresenter2> screenSourceProvider;

  public ScreenFactory(
      ProviderModule module, c.a.a_2<ProductPresenter2> screenSourceProvider) {
    assert module != null;
    this.module = module;
    assert screenSourceProvider != null;
    this.screenSourceProvider = screenSourceProvider;
  }

  @Override
  public ProductCardPresenter b() {
    ProductCardPresenter provided = module.provideProductCardPresenter(screenSourceProvider.b());
    // A null from provideProductCardPresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<ProductCardPresenter> create(
      ProviderModule module, c.a.a_2<ProductPresenter2> screenSourceProvider) {
    return new ScreenFactory(module, screenSourceProvider);
  }
}
