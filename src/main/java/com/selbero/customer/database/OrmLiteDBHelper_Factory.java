/*
 * Builds a new OrmLiteDBHelper for Dagger on every get(), taking the Context from the supplied
 * provider and then running the members injector on the new object; nothing is cached here. The
 * asserts check the two collaborators only when assertions are enabled.
 */
package com.selbero.customer.database;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmLiteDBHelper_Factory implements Factory<OrmLiteDBHelper> {
  private final MembersInjector<OrmLiteDBHelper> membersInjector;
  private final Provider<Context> contextProvider;

  public OrmLiteDBHelper_Factory(
      MembersInjector<OrmLiteDBHelper> membersInjector, 
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrmLiteDBHelper get() {
    OrmLiteDBHelper instance = new OrmLiteDBHelper(contextProvider.get());
    // Injection has to follow construction because it fills fields of an instance that already
    // exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrmLiteDBHelper> create(
      MembersInjector<OrmLiteDBHelper> membersInjector, 
      Provider<Context> contextProvider) {    return new OrmLiteDBHelper_Factory(
        membersInjector, contextProvider);
  }
}
