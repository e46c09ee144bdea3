/*
 * Wraps ProviderModule.provideLawyerDetailPresenter as a Dagger Factory that turns each
 * LawyerChoicePresenter obtained from its Provider into a LawyerDetailPresenter and refuses null
 * results.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.LawyerDetailPresenter;
import com.selbero.customer.presenter2.LawyerChoicePresenter;

public final class ProvideLawyerDetailPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<LawyerChoicePresenter> provider;

  public ProvideLawyerDetailPresenterFactory(ProviderModule module, Provider<LawyerChoicePresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<LawyerDetailPresenter> create(ProviderModule module, Provider<LawyerChoicePresenter> provider) {
    return new ProvideLawyerDetailPresenterFactory(module, provider);
  }

  public LawyerDetailPresenter provide() {
    LawyerDetailPresenter result = module.provideLawyerDetailPresenter(provider.get());
    if (result == null) {
       throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * get() is what Dagger calls; it returns Object because the class implements the raw Factory
   * type, and it hands off to provide() for the typed value and the null check.
   */
  @Override
  public Object get() {
    return provide();
  }
}
