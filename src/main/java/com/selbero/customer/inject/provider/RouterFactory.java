package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.UserCenterPresenter;
import com.selbero.customer.presenter2.LawyerListPresenter;

/**
 * routerSourceProvider supplies a LawyerListPresenter, which is passed straight to
 * provideUserCenterPresenter. It is asked once on every b() call.
 */
public final class RouterFactory implements a.a.a_2<UserCenterPresenter> {
  private final ProviderModule module;

  private final c.a.a_2<LawyerListPresenter> routerSourceProvider;

  public RouterFactory(
      ProviderModule module, c.a.a_2<LawyerListPresenter> routerSourceProvider) {
    assert module != null;
    this.module = module;
    assert routerSourceProvider != null;
    this.routerSourceProvider = routerSourceProvider;
  }

  @Override
  public UserCenterPresenter b() {
    UserCenterPresenter provided = module.provideUserCenterPresenter(routerSourceProvider.b());
    // A null from provideUserCenterPresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<UserCenterPresenter> create(
      ProviderModule module, c.a.a_2<LawyerListPresenter> routerSourceProvider) {
    return new RouterFactory(module, routerSourceProvider);
  }
}
