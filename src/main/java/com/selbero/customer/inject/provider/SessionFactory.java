package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.MessagePresenter;
import com.selbero.customer.presenter2.OrderStatusPresenter;

/**
 * sessionSourceProvider supplies an OrderStatusPresenter, which is passed straight to
 * provideMessagePresenter. It is asked once on every b() call.
 */
public final class SessionFactory implements a.a.a_2<MessagePresenter> {
  private final ProviderModule module;

  private final c.a.a_2<OrderStatusPresenter> sessionSourceProvider;

  public SessionFactory(
      ProviderModule module, c.a.a_2<OrderStatusPresenter> sessionSourceProvider) {
    assert module != null;
    this.module = module;
    assert sessionSourceProvider != null;
    this.sessionSourceProvider = sessionSourceProvider;
  }

  @Override
  public MessagePresenter b() {
    MessagePresenter provided = module.provideMessagePresenter(sessionSourceProvider.b());
    // A null from provideMessagePresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<MessagePresenter> create(
      ProviderModule module, c.a.a_2<OrderStatusPresenter> sessionSourceProvider) {
    return new SessionFactory(module, sessionSourceProvider);
  }
}
