package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.MessageDetailPresenter;
import com.selbero.customer.presenter2.MediationDetailPresenter;

/**
 * settingsSourceProvider supplies a MediationDetailPresenter, which is passed straight to
 * provideMessageDetailPresenter. It is asked once on every b() call.
 */
public final class SettingsFactory implements a.a.a_2<MessageDetailPresenter> {
  private final ProviderModule module;

  private final c.a.a_2<MediationDetailPresenter> settingsSourceProvider;

  public SettingsFactory(
      ProviderModule module, c.a.a_2<MediationDetailPresenter> settingsSourceProvider) {
    assert module != null;
    this.module = module;
    assert settingsSourceProvider != null;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public MessageDetailPresenter b() {
    MessageDetailPresenter provided = module.provideMessageDetailPresenter(settingsSourceProvider.b());
    // A null from provideMessageDetailPresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<MessageDetailPresenter> create(
      ProviderModule module, c.a.a_2<MediationDetailPresenter> settingsSourceProvider) {
    return new SettingsFactory(module, settingsSourceProvider);
  }
}
