/*
 * Provides SessionManager from the app component's getUserDataStore() to all but two presenter
 * chains in the activity graph. It re-reads the builder's app component on each get() and throws
 * NullPointerException rather than returning null.
 */
package com.selbero.customer.di.activity;

import dagger.internal.Factory;

import com.selbero.customer.presenter.SessionManager;

class SessionProvider implements Factory<SessionManager> {
  final ActivityComponentImpl activityComponent;

  final ActivityComponentImpl.Builder builder;

  SessionProvider(ActivityComponentImpl activityComponent, ActivityComponentImpl.Builder builder) {
    this.activityComponent = activityComponent;
    this.builder = builder;
  }

  @Override
  public SessionManager get() {
    SessionManager _provided =
        builder.applicationComponent.getUserDataStore();
    if (_provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return _provided;
  }
}
