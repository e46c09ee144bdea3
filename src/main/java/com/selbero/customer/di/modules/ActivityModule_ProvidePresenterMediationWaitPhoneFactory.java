/*
 * Supplies PresenterMediationWaitPhone by routing the Provider's PresenterMediationWaitPhoneImpl
 * through ActivityModule.bindPresenterMediationWaitPhone and failing fast on null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterMediationWaitPhone;
import com.selbero.customer.presenter.impl.PresenterMediationWaitPhoneImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterMediationWaitPhoneFactory
    implements Factory<PresenterMediationWaitPhone> {
  private final ActivityModule module;
  private final Provider<PresenterMediationWaitPhoneImpl> providerProvider;

  public ActivityModule_ProvidePresenterMediationWaitPhoneFactory(
      ActivityModule module, Provider<PresenterMediationWaitPhoneImpl> providerProvider) {
    // assert only checks when assertions are enabled; otherwise a null module or Provider passes
    // here and throws later, on the first get.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PresenterMediationWaitPhone get() {
    // A fresh Provider lookup on every call; whether that yields a new Impl each time is up to the
    // Provider.
    PresenterMediationWaitPhone phone =
        module.bindPresenterMediationWaitPhone(providerProvider.get());
    // Example: the Provider yields null, bind returns null, and this throws, so callers never
    // receive a null presenter.
    if (phone == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return phone;
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static Factory<PresenterMediationWaitPhone> create(
      ActivityModule module, Provider<PresenterMediationWaitPhoneImpl> providerProvider) {
    return new ActivityModule_ProvidePresenterMediationWaitPhoneFactory(module, providerProvider);
  }
}
