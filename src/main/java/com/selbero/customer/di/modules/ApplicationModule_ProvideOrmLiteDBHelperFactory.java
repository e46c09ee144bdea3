/*
 * Supplies OrmLiteDBHelper by resolving a Context from its provider at get() time and passing it
 * to ApplicationModule.provideOrmLiteDBHelper. A null return becomes a NullPointerException rather
 * than a null dependency.
 */
package com.selbero.customer.di.modules;

import android.content.Context;

import com.selbero.customer.database.OrmLiteDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOrmLiteDBHelperFactory implements Factory<OrmLiteDBHelper> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideOrmLiteDBHelperFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    // Asserts fire only with assertions enabled, so otherwise a null argument first surfaces as an
    // exception inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrmLiteDBHelper get() {
    OrmLiteDBHelper helper = module.provideOrmLiteDBHelper(contextProvider.get());
    if (helper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }

  public static Factory<OrmLiteDBHelper> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideOrmLiteDBHelperFactory(module, contextProvider);
  }
}
