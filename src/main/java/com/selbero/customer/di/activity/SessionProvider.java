package com.selbero.customer.di.activity;

import com.selbero.customer.presenter.SessionManager;

/**
 * Reads SessionManager from builder.applicationComponent on every call and caches nothing. A null
 * result throws NullPointerException here instead of reaching a presenter.
 */
class SessionProvider implements a.a.a_2 {
  final ActivityComponentImpl activityComponent;

  final ActivityComponentImpl.Builder builder;

  SessionProvider(ActivityComponentImpl activityComponent, ActivityComponentImpl.Builder builder) {
    this.activityComponent = activityComponent;
    this.builder = builder;
  }

  public SessionManager get() {
    SessionManager _provided =
        builder.applicationComponent.getSessionManager();
    if (_provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return _provided;
  }

  @Override
  public Object b() {
    return get();
  }
}
