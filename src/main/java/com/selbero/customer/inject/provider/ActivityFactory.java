/*
 * Dagger factory that yields an OrderDetailPresenter by handing a TagsPresenter from its provider
 * to ProviderModule.provideOrderDetailPresenter. Nothing is cached here, so whether each get()
 * gives a new or a shared presenter rests on that module method and on the provider.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.OrderDetailPresenter;
import com.selbero.customer.presenter2.TagsPresenter;

/**
 * activitySourceProvider supplies a TagsPresenter, which is passed straight to
 * provideOrderDetailPresenter. It is asked once on every get() call.
 */
public final class ActivityFactory implements Factory<OrderDetailPresenter> {
  private final ProviderModule module;

  private final Provider<TagsPresenter> activitySourceProvider;

  public ActivityFactory(
      ProviderModule module, Provider<TagsPresenter> activitySourceProvider) {
    // Assertions are off by default on the JVM, so these checks may not run; a null stored here
    // then fails only inside get().
    assert module != null;
    this.module = module;
    assert activitySourceProvider != null;
    this.activitySourceProvider = activitySourceProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    OrderDetailPresenter provided = module.provideOrderDetailPresenter(activitySourceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderDetailPresenter> create(
      ProviderModule module, Provider<TagsPresenter> activitySourceProvider) {
    return new ActivityFactory(module, activitySourceProvider);
  }
}
