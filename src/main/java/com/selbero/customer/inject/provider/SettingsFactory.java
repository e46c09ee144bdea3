/*
 * Dagger factory that yields a MessageDetailPresenter by handing a MediationDetailPresenter from
 * settingsSourceProvider to ProviderModule.provideMessageDetailPresenter. Neither the input nor
 * the result is kept, so each get() repeats both calls.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.MessageDetailPresenter;
import com.selbero.customer.presenter2.MediationDetailPresenter;

/**
 * settingsSourceProvider supplies a MediationDetailPresenter, which is passed straight to
 * provideMessageDetailPresenter. It is asked once on every get() call.
 */
public final class SettingsFactory implements Factory<MessageDetailPresenter> {
  private final ProviderModule module;

  private final Provider<MediationDetailPresenter> settingsSourceProvider;

  public SettingsFactory(
      ProviderModule module, Provider<MediationDetailPresenter> settingsSourceProvider) {
    // Active only with assertions enabled; otherwise a null module or provider is stored and fails
    // on the first get().
    assert module != null;
    this.module = module;
    assert settingsSourceProvider != null;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    MessageDetailPresenter provided = module.provideMessageDetailPresenter(settingsSourceProvider.get());
    // Rejects a null from the module so callers of get() never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageDetailPresenter> create(
      ProviderModule module, Provider<MediationDetailPresenter> settingsSourceProvider) {
    return new SettingsFactory(module, settingsSourceProvider);
  }
}
