/*
 * Dagger factory that binds FragmentActivity to whatever ProviderModule's getActivity returns,
 * with no caching of its own.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;

import android.support.v4.app.FragmentActivity;

/**
 * Takes no other providers; get() hands on whatever ProviderModule.getActivity() returns.
 */
public final class FragmentManagerFactory implements Factory<FragmentActivity> {
  private final ProviderModule module;

  public FragmentManagerFactory(ProviderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    FragmentActivity provided = module.getActivity();
    // When getActivity returns null this throws, so a missing activity surfaces at injection time
    // rather than later in the consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentActivity> create(ProviderModule module) {
    return new FragmentManagerFactory(module);
  }
}
