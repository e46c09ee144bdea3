/*
 * Supplies PresenterAbout as a Dagger Factory: each get takes a PresenterAboutImpl from the
 * injected Provider, passes it through ActivityModule.bindPresenterAbout and returns it, throwing
 * rather than returning null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterAbout;
import com.selbero.customer.presenter.impl.PresenterAboutImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterAboutFactory implements Factory<PresenterAbout> {
  private final ActivityModule module;
  private final Provider<PresenterAboutImpl> providerProvider;

  public ActivityModule_ProvidePresenterAboutFactory(
      ActivityModule module, Provider<PresenterAboutImpl> providerProvider) {
    // These asserts only run when assertions are enabled, so a null argument can slip through and
    // fail later inside get.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PresenterAbout get() {
    PresenterAbout about = module.bindPresenterAbout(providerProvider.get());
    // bindPresenterAbout returns its argument, so this fires only if the Provider yields null.
    if (about == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return about;
  }

  public static Factory<PresenterAbout> create(
      ActivityModule module, Provider<PresenterAboutImpl> providerProvider) {
    return new ActivityModule_ProvidePresenterAboutFactory(module, providerProvider);
  }
}
