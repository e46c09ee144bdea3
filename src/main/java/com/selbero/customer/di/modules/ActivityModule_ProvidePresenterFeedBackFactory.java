/*
 * Provides PresenterFeedBack: get pulls a PresenterFeedBackImpl from the Provider, passes it
 * through ActivityModule.bindPresenterFeedBack and returns it unless it is null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterFeedBack;
import com.selbero.customer.presenter.impl.PresenterFeedBackImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterFeedBackFactory
    implements Factory<PresenterFeedBack> {
  private final ActivityModule module;
  private final Provider<PresenterFeedBackImpl> providerProvider;

  public ActivityModule_ProvidePresenterFeedBackFactory(
      ActivityModule module, Provider<PresenterFeedBackImpl> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PresenterFeedBack get() {
    // Nothing is cached; every get repeats the Provider lookup and the bind call.
    PresenterFeedBack back = module.bindPresenterFeedBack(providerProvider.get());
    // Turns a null from the Provider into a NullPointerException at the point of request.
    if (back == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return back;
  }

  /**
   * Same as calling the constructor, but lets callers hold the result as
   * Factory<PresenterFeedBack>.
   */
  public static Factory<PresenterFeedBack> create(
      ActivityModule module, Provider<PresenterFeedBackImpl> providerProvider) {
    return new ActivityModule_ProvidePresenterFeedBackFactory(module, providerProvider);
  }
}
