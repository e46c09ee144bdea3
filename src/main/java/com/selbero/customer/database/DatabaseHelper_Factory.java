/*
 * Builds a new DatabaseHelper from the context provider on each provide call, then runs the
 * members injector on it before returning. get delegates to provide, so every call yields a
 * separate helper.
 */
package com.selbero.customer.database;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class DatabaseHelper_Factory implements Factory {
  private final MembersInjector<DatabaseHelper> membersInjector;
  private final Provider<Context> contextProvider;

  public DatabaseHelper_Factory(MembersInjector<DatabaseHelper> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory that returns this class through the Factory interface.
   */
  public static Factory<DatabaseHelper> create(MembersInjector<DatabaseHelper> membersInjector, Provider<Context> contextProvider) {      return new DatabaseHelper_Factory(membersInjector, contextProvider);
  }

  public DatabaseHelper provide() {    
    DatabaseHelper instance = new DatabaseHelper(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {      return provide();
  }
}
