/*
 * Exposes AppSettings to the activity graph through the app component's getStorage(), fetched anew
 * via the builder on every get(). It throws NullPointerException instead of passing null on to the
 * presenter factories.
 */
package com.selbero.customer.di.activity;

import dagger.internal.Factory;

import com.selbero.customer.util.AppSettings;

class NetworkProvider implements Factory<AppSettings> {
  final ActivityComponentImpl activityComponent;

  final ActivityComponentImpl.Builder builder;

  NetworkProvider(ActivityComponentImpl activityComponent, ActivityComponentImpl.Builder builder) {
    this.activityComponent = activityComponent;
    this.builder = builder;
  }

  @Override
  public AppSettings get() {
    AppSettings _provided = builder.applicationComponent.getStorage();
    if (_provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return _provided;
  }
}
