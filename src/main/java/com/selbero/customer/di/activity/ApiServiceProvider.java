package com.selbero.customer.di.activity;

import com.selbero.customer.api.ApiService;

/**
 * Reads ApiService from builder.applicationComponent on every call and caches nothing. A null
 * result throws NullPointerException here instead of reaching a presenter.
 */
class ApiServiceProvider implements a.a.a_2 {
  final ActivityComponentImpl activityComponent;

  final ActivityComponentImpl.Builder builder;

  ApiServiceProvider(ActivityComponentImpl activityComponent, ActivityComponentImpl.Builder builder) {
    this.activityComponent = activityComponent;
    this.builder = builder;
  }

  public ApiService get() {
    ApiService _provided =
        builder.applicationComponent.getApiService();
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
