/*
 * Bridges the app component into the activity graph as a Factory<ApiService>: get() looks up
 * getChannelStore() through the builder each time, so it follows any later appSubcomponent call,
 * and turns a null result into NullPointerException.
 */
package com.selbero.customer.di.activity;

import dagger.internal.Factory;

import com.selbero.customer.api.ApiService;

class ApiServiceProvider implements Factory<ApiService> {
  final ActivityComponentImpl activityComponent;

  final ActivityComponentImpl.Builder builder;

  ApiServiceProvider(ActivityComponentImpl activityComponent, ActivityComponentImpl.Builder builder) {
    this.activityComponent = activityComponent;
    this.builder = builder;
  }

  @Override
  public ApiService get() {
    ApiService _provided =
        builder.applicationComponent.getChannelStore();
    if (_provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return _provided;
  }
}
