package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.LoginPresenter2;
import com.selbero.customer.presenter2.LoginPresenterImpl;

/**
 * profileSourceProvider supplies a LoginPresenterImpl, which is passed straight to
 * provideLoginPresenter2. It is asked once on every get() call.
 */
public final class ProfileFactory implements Factory<LoginPresenter2> {
  private final ProviderModule module;

  private final Provider<LoginPresenterImpl> profileSourceProvider;

  public ProfileFactory(
      ProviderModule module, Provider<LoginPresenterImpl> profileSourceProvider) {
    assert module != null;
    this.module = module;
    assert profileSourceProvider != null;
    this.profileSourceProvider = profileSourceProvider;
  }

  @Override
  public LoginPresenter2 get() {
    LoginPresenter2 provided = module.provideLoginPresenter2(profileSourceProvider.get());
    // A null from provideLoginPresenter2 is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginPresenter2> create(
      ProviderModule module, Provider<LoginPresenterImpl> profileSourceProvider) {
    return new ProfileFactory(module, profileSourceProvider);
  }
}
