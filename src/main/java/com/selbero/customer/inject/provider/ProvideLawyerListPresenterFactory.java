/*
 * Lets Dagger obtain a LawyerListPresenter: provide() draws a LawyerPresenter from the stored
 * Provider, passes it to ProviderModule.provideLawyerListPresenter and throws NullPointerException
 * if that yields null.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.LawyerListPresenter;
import com.selbero.customer.presenter2.LawyerPresenter;

public final class ProvideLawyerListPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<LawyerPresenter> provider;

  public ProvideLawyerListPresenterFactory(ProviderModule module, Provider<LawyerPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<LawyerListPresenter> create(ProviderModule module, Provider<LawyerPresenter> provider) {
    return new ProvideLawyerListPresenterFactory(module, provider);
  }

  /**
   * The module returns its argument unchanged, so if the Provider yields a LawyerPresenter p, this
   * method returns that same p typed as LawyerListPresenter.
   */
  public LawyerListPresenter provide() {
    LawyerListPresenter result = module.provideLawyerListPresenter(provider.get());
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
