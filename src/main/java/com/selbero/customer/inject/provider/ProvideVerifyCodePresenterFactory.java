/*
 * Supplies VerifyCodePresenter for Dagger: provide() takes a CountdownPresenter from the Provider,
 * passes it through ProviderModule.provideVerifyCodePresenter and throws NullPointerException on
 * null.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.VerifyCodePresenter;
import com.selbero.customer.presenter2.CountdownPresenter;

public final class ProvideVerifyCodePresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<CountdownPresenter> provider;

  /**
   * Holds references only; no CountdownPresenter is requested until provide() or get() runs, and
   * the asserts take effect only with assertions enabled.
   */
  public ProvideVerifyCodePresenterFactory(ProviderModule module, Provider<CountdownPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<VerifyCodePresenter> create(ProviderModule module, Provider<CountdownPresenter> provider) {
    return new ProvideVerifyCodePresenterFactory(module, provider);
  }

  /**
   * The result is the same CountdownPresenter object, typed as VerifyCodePresenter.
   */
  public VerifyCodePresenter provide() {
    VerifyCodePresenter result = module.provideVerifyCodePresenter(provider.get());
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
