package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.HomePresenter;
import com.selbero.customer.presenter2.SettingsPresenter;

/**
 * providerOfStorage supplies a SettingsPresenter, which is passed straight to
 * provideHomePresenter. It is asked once on every b() call.
 */
public final class PresenterFactory implements a.a.a_2<HomePresenter> {
  private final ProviderModule module;

  private final c.a.a_2<SettingsPresenter> providerOfStorage;

  public PresenterFactory(ProviderModule module, c.a.a_2<SettingsPresenter> providerOfStorage) {
    assert module != null;
    this.module = module;
    assert providerOfStorage != null;
    this.providerOfStorage = providerOfStorage;
  }

  @Override
  public HomePresenter b() {
    HomePresenter provided = module.provideHomePresenter(providerOfStorage.b());
    // A null from provideHomePresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<HomePresenter> create(
      ProviderModule module, c.a.a_2<SettingsPresenter> providerOfStorage) {
    return new PresenterFactory(module, providerOfStorage);
  }
}
