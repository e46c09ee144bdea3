/*
 * Supplies SharePreferenceUtil by passing the Context from its provider to
 * ApplicationModule.provideSharePreferenceUtil at get() time. It throws NullPointerException if
 * the module returns null. Several other factories in this package take this type as an input.
 */
package com.selbero.customer.di.modules;

import android.content.Context;

import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharePreferenceUtilFactory
    implements Factory<SharePreferenceUtil> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharePreferenceUtilFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharePreferenceUtil get() {
    // The Context is resolved on each call, not captured when the factory is built.
    SharePreferenceUtil util = module.provideSharePreferenceUtil(contextProvider.get());
    if (util == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return util;
  }

  public static Factory<SharePreferenceUtil> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharePreferenceUtilFactory(module, contextProvider);
  }
}
