/*
 * Produces FeedbackPresenter instances for Dagger by taking a ServicePresenter from the injected
 * Provider and passing it through ProviderModule.provideFeedbackPresenter.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.FeedbackPresenter;
import com.selbero.customer.presenter2.ServicePresenter;

public final class ProvideFeedbackPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<ServicePresenter> provider;

  public ProvideFeedbackPresenterFactory(ProviderModule module, Provider<ServicePresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<FeedbackPresenter> create(ProviderModule module, Provider<ServicePresenter> provider) {
    return new ProvideFeedbackPresenterFactory(module, provider);
  }

  /**
   * A null coming back from the module becomes an immediate NullPointerException with a fixed
   * message, so consumers of FeedbackPresenter never receive null from this factory.
   */
  public FeedbackPresenter provide() {
    FeedbackPresenter result = module.provideFeedbackPresenter(provider.get());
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
