/*
 * Serves LawyerOrderPresenter to Dagger by passing a LawyerSelectPresenter from the injected
 * Provider through ProviderModule.provideLawyerOrderPresenter and rejecting null.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.LawyerOrderPresenter;
import com.selbero.customer.presenter2.LawyerSelectPresenter;

public final class ProvideLawyerOrderPresenterFactory implements Factory {
  private final ProviderModule module;
  /**
   * Supplies the LawyerSelectPresenter argument; it is queried once per provide() call, and this
   * class keeps no reference to what it returns.
   */
  private final Provider<LawyerSelectPresenter> provider;

  public ProvideLawyerOrderPresenterFactory(ProviderModule module, Provider<LawyerSelectPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<LawyerOrderPresenter> create(ProviderModule module, Provider<LawyerSelectPresenter> provider) {
    return new ProvideLawyerOrderPresenterFactory(module, provider);
  }

  /**
   * Fails with NullPointerException when the module yields null, so a LawyerOrderPresenter
   * consumer does not get null from here.
   */
  public LawyerOrderPresenter provide() {
    LawyerOrderPresenter result = module.provideLawyerOrderPresenter(provider.get());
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
