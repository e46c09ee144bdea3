package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.UserMessagePresenter;
import com.selbero.customer.presenter.impl.MessagePresenter;

/**
 * lawyerSourceProvider supplies the impl MessagePresenter, a different type from
 * presenter.MessagePresenter used by SessionFactory. It is passed straight to
 * provideUserMessagePresenter.
 */
public final class LawyerFactory implements a.a.a_2<UserMessagePresenter> {
  private final ProviderModule module;

  private final c.a.a_2<MessagePresenter> lawyerSourceProvider;

  public LawyerFactory(
      ProviderModule module, c.a.a_2<MessagePresenter> lawyerSourceProvider) {
    assert module != null;
    this.module = module;
    assert lawyerSourceProvider != null;
    this.lawyerSourceProvider = lawyerSourceProvider;
  }

  @Override
  public UserMessagePresenter b() {
    UserMessagePresenter provided = module.provideUserMessagePresenter(lawyerSourceProvider.b());
    // A null from provideUserMessagePresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<UserMessagePresenter> create(
      ProviderModule module, c.a.a_2<MessagePresenter> lawyerSourceProvider) {
    return new LawyerFactory(module, lawyerSourceProvider);
  }
}
