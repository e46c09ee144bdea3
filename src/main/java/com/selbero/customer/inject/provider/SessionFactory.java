/*
 * Dagger factory that yields presenter.MessagePresenter by handing an OrderStatusPresenter from
 * sessionSourceProvider to ProviderModule.provideMessagePresenter. Nothing is cached here, so each
 * get() asks the provider and the module again.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.MessagePresenter;
import com.selbero.customer.presenter2.OrderStatusPresenter;

/**
 * sessionSourceProvider supplies an OrderStatusPresenter, which is passed straight to
 * provideMessagePresenter. It is asked once on every get() call.
 */
public final class SessionFactory implements Factory<MessagePresenter> {
  private final ProviderModule module;

  private final Provider<OrderStatusPresenter> sessionSourceProvider;

  public SessionFactory(
      ProviderModule module, Provider<OrderStatusPresenter> sessionSourceProvider) {
    // These asserts are skipped unless assertions are enabled; a null stored here fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert sessionSourceProvider != null;
    this.sessionSourceProvider = sessionSourceProvider;
  }

  @Override
  public MessagePresenter get() {
    MessagePresenter provided = module.provideMessagePresenter(sessionSourceProvider.get());
    // A null result is rejected with a NullPointerException rather than handed to the injection
    // site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessagePresenter> create(
      ProviderModule module, Provider<OrderStatusPresenter> sessionSourceProvider) {
    return new SessionFactory(module, sessionSourceProvider);
  }
}
