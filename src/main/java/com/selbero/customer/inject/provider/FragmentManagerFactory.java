package com.selbero.customer.inject.provider;

import android.support.v4.app.l;

/**
 * Takes no other providers; b() hands on whatever ProviderModule.getActivity() returns.
 */
public final class FragmentManagerFactory implements a.a.a_2<l> {
  private final ProviderModule module;

  public FragmentManagerFactory(ProviderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public l b() {
    l provided = module.getActivity();
    // A null from getActivity() is rejected here rather than handed on to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<l> create(ProviderModule module) {
    return new FragmentManagerFactory(module);
  }
}
