/*
 * Supplies the activity graph's Context by asking the builder's current app component for
 * getContext() on every get(). A null answer raises NullPointerException, and this is the input
 * the DatabaseHelper factory is built from.
 */
package com.selbero.customer.di.activity;

import dagger.internal.Factory;

import android.content.Context;

class ContextProvider implements Factory<Context> {
  final ActivityComponentImpl activityComponent;

  final ActivityComponentImpl.Builder builder;

  ContextProvider(ActivityComponentImpl activityComponent, ActivityComponentImpl.Builder builder) {
    this.activityComponent = activityComponent;
    this.builder = builder;
  }

  @Override
  public Context get() {
    Context _provided = builder.applicationComponent.getContext();
    if (_provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return _provided;
  }
}
