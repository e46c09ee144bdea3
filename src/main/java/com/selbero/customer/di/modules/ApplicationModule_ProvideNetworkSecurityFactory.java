/*
 * Supplies INetworkSecurity by delegating to ApplicationModule.provideNetworkSecurity, which takes
 * no arguments, and rejects a null result with a NullPointerException.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.network.INetworkSecurity;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideNetworkSecurityFactory
    implements Factory<INetworkSecurity> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkSecurityFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public INetworkSecurity get() {
    // No instance is cached in this factory, so each get() calls the module method again.
    INetworkSecurity security = module.provideNetworkSecurity();
    if (security == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return security;
  }

  public static Factory<INetworkSecurity> create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkSecurityFactory(module);
  }
}
