/*
 * Supplies the module's FragmentActivity as a Dagger Factory: get reads ActivityModule.getActivity
 * on each call and throws NullPointerException rather than returning null.
 */
package com.selbero.customer.di.modules;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

public final class ActivityModule_ActivityFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    FragmentActivity activity = module.getActivity();
    // A module built with a null activity fails here, on the first request, not at construction.
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  public static Factory<FragmentActivity> create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }
}
