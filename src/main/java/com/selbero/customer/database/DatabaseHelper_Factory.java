package com.selbero.customer.database;

import android.content.Context;

public final class DatabaseHelper_Factory implements a.a.a_2 {
  private final a.a_2<DatabaseHelper> membersInjector;
  private final c.a.a_2<Context> contextProvider;

  public DatabaseHelper_Factory(a.a_2<DatabaseHelper> membersInjector, c.a.a_2<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static a.a.a_2<DatabaseHelper> create(a.a_2<DatabaseHelper> membersInjector, c.a.a_2<Context> contextProvider) {      return new DatabaseHelper_Factory(membersInjector, contextProvider);
  }

  /**
   * Builds a new helper on every call, then applies the members injector to it before returning.
   */
  public DatabaseHelper provide() {    
    DatabaseHelper instance = new DatabaseHelper(contextProvider.b());
    membersInjector.a(instance);
    return instance;
  }

  /**
   * Delegates to provide, so it also returns a new instance each time.
   */
  @Override
  public Object b() {      return provide();
  }
}
