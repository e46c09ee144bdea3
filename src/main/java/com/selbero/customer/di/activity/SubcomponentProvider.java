/*
 * Adapts the application component's getStorage() to Dagger's Factory interface, so a dependent
 * calling get() receives AppSettings through provideModel().
 */
package com.selbero.customer.di.activity;

import dagger.internal.Factory;
import com.selbero.customer.util.AppSettings;

// Supplies AppSettings from the app component held by the builder.
class SubcomponentProvider implements Factory<AppSettings> {
  final ActivityComponent component;
  final ActivityComponent.Builder subcomponent;

  SubcomponentProvider(ActivityComponent component, ActivityComponent.Builder subcomponent) {
    this.component = component;
    this.subcomponent = subcomponent;
  }

  /**
   * Reads applicationComponent from the builder at call time, so that field must be set before the
   * first get(); a null storage value is rejected with NullPointerException rather than handed on.
   */
  public AppSettings provideModel() {
    AppSettings model = subcomponent.applicationComponent.getStorage();
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return model;
  }

  @Override
  public AppSettings get() {
    return provideModel();
  }
}
