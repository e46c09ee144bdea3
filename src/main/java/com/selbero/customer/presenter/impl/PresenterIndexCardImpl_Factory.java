/*
 * Dagger factory for PresenterIndexCardImpl: it keeps four providers and, on each get, builds a
 * new presenter from their current values, and create is a static wrapper around the constructor.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterIndexCardImpl_Factory implements Factory<PresenterIndexCardImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  private final Provider<SharePreferenceUtil> preferencesProvider;

  private final Provider<OrmLiteDBHelper> dbHelperProvider;

  public PresenterIndexCardImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<SharePreferenceUtil> preferencesProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {
    // Each assert only runs with assertions enabled; without them a null provider is stored and
    // fails on the first get.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public PresenterIndexCardImpl get() {
    // Arguments follow the presenter constructor's order (request API, processor, preferences,
    // then database helper), so any change to that constructor needs a matching change here.
    return new PresenterIndexCardImpl(
        requestApiProvider.get(),
        buProcessorProvider.get(),
        preferencesProvider.get(),
        dbHelperProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static Factory<PresenterIndexCardImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<SharePreferenceUtil> preferencesProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {
    return new PresenterIndexCardImpl_Factory(
        requestApiProvider, buProcessorProvider, preferencesProvider, dbHelperProvider);
  }
}
