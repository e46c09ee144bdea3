/*
 * Resolves PresenterEvaluateLawyer by pulling a PresenterEvaluateLawyerImpl from its Provider and
 * passing it through ActivityModule.bindPresenterEvaluateLawyer, checking for null before
 * returning it.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterEvaluateLawyer;
import com.selbero.customer.presenter.impl.PresenterEvaluateLawyerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterEvaluateLawyerFactory
    implements Factory<PresenterEvaluateLawyer> {
  private final ActivityModule module;
  /**
   * This Provider is for PresenterEvaluateLawyerImpl only, not the service variant
   * PresenterServiceEvaluateLawyerImpl.
   */
  private final Provider<PresenterEvaluateLawyerImpl> providerProvider;

  public ActivityModule_ProvidePresenterEvaluateLawyerFactory(
      ActivityModule module, Provider<PresenterEvaluateLawyerImpl> providerProvider) {
    // Both checks are assert statements, so with assertions off a null module surfaces as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PresenterEvaluateLawyer get() {
    PresenterEvaluateLawyer lawyer = module.bindPresenterEvaluateLawyer(providerProvider.get());
    // Reached only when the Provider hands back null, because the bind method returns what it
    // receives.
    if (lawyer == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return lawyer;
  }

  public static Factory<PresenterEvaluateLawyer> create(
      ActivityModule module, Provider<PresenterEvaluateLawyerImpl> providerProvider) {
    return new ActivityModule_ProvidePresenterEvaluateLawyerFactory(module, providerProvider);
  }
}
