/*
 * Dagger factory that yields a UserCenterPresenter by handing a LawyerListPresenter from
 * routerSourceProvider to ProviderModule.provideUserCenterPresenter. Nothing is stored between
 * calls, so sharing one presenter depends on the module or provider.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.UserCenterPresenter;
import com.selbero.customer.presenter2.LawyerListPresenter;

/**
 * routerSourceProvider supplies a LawyerListPresenter, which is passed straight to
 * provideUserCenterPresenter. It is asked once on every get() call.
 */
public final class RouterFactory implements Factory<UserCenterPresenter> {
  private final ProviderModule module;

  private final Provider<LawyerListPresenter> routerSourceProvider;

  public RouterFactory(
      ProviderModule module, Provider<LawyerListPresenter> routerSourceProvider) {
    // When assertions are off, these checks do nothing and a null provider is only caught as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert routerSourceProvider != null;
    this.routerSourceProvider = routerSourceProvider;
  }

  @Override
  public UserCenterPresenter get() {
    UserCenterPresenter provided = module.provideUserCenterPresenter(routerSourceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor with the same arguments.
   */
  public static Factory<UserCenterPresenter> create(
      ProviderModule module, Provider<LawyerListPresenter> routerSourceProvider) {
    return new RouterFactory(module, routerSourceProvider);
  }
}
