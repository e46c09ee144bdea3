package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.LoginPresenter2;
import com.selbero.customer.presenter2.LoginPresenterImpl;

/**
 * profileSourceProvider supplies a LoginPresenterImpl, which is passed straight to
 * provideLoginPresenter. It is asked once on every b() call.
 */
public final class ProfileFactory implements a.a.a_2<LoginPresenter2> {
  private final ProviderModule module;

  private final c.a.a_2<LoginPresenterImpl> profileSourceProvider;

  public ProfileFactory(
      ProviderModule module, c.a.a_2<LoginPresenterImpl> profileSourceProvider) {
    assert module != null;
    this.module = module;
    assert profileSourceProvider != null;
    this.profileSourceProvider = profileSourceProvider;
  }

  @Override
  public LoginPresenter2 b() {
    LoginPresenter2 provided = module.provideLoginPresenter(profileSourceProvider.b());
    // A null from provideLoginPresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<LoginPresenter2> create(
      ProviderModule module, c.a.a_2<LoginPresenterImpl> profileSourceProvider) {
    return new ProfileFactory(module, profileSourceProvider);
  }
}
