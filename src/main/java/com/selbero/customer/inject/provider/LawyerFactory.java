/*
 * Dagger factory that yields a UserMessagePresenter by handing the MessagePresenter from its
 * provider to ProviderModule.provideUserMessagePresenter. Each get() repeats both calls; the
 * factory keeps nothing between them.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.UserMessagePresenter;
import com.selbero.customer.presenter2.MessagePresenter;

/**
 * lawyerSourceProvider supplies presenter2.MessagePresenter, a different type from
 * presenter.MessagePresenter used by SessionFactory. It is passed straight to
 * provideUserMessagePresenter.
 */
public final class LawyerFactory implements Factory<UserMessagePresenter> {
  private final ProviderModule module;

  private final Provider<MessagePresenter> lawyerSourceProvider;

  public LawyerFactory(
      ProviderModule module, Provider<MessagePresenter> lawyerSourceProvider) {
    // Assertions are off unless enabled at run time, so these lines may check nothing; a null
    // provider then fails only when get() calls it.
    assert module != null;
    this.module = module;
    assert lawyerSourceProvider != null;
    this.lawyerSourceProvider = lawyerSourceProvider;
  }

  @Override
  public UserMessagePresenter get() {
    UserMessagePresenter provided = module.provideUserMessagePresenter(lawyerSourceProvider.get());
    // A null result is turned into a NullPointerException here instead of reaching the injection
    // site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserMessagePresenter> create(
      ProviderModule module, Provider<MessagePresenter> lawyerSourceProvider) {
    return new LawyerFactory(module, lawyerSourceProvider);
  }
}
