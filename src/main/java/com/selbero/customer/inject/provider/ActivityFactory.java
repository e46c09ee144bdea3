package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.OrderDetailPresenter;
import com.selbero.customer.presenter2.TagsPresenter;

/**
 * activitySourceProvider supplies a TagsPresenter, which is passed straight to
 * provideOrderDetailPresenter. It is asked once on every b() call.
 */
public final class ActivityFactory implements a.a.a_2<OrderDetailPresenter> {
  private final ProviderModule module;

  private final c.a.a_2<TagsPresenter> activitySourceProvider;

  public ActivityFactory(
      ProviderModule module, c.a.a_2<TagsPresenter> activitySourceProvider) {
    assert module != null;
    this.module = module;
    assert activitySourceProvider != null;
    this.activitySourceProvider = activitySourceProvider;
  }

  @Override
  public OrderDetailPresenter b() {
    OrderDetailPresenter provided = module.provideOrderDetailPresenter(activitySourceProvider.b());
    // A null from provideOrderDetailPresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<OrderDetailPresenter> create(
      ProviderModule module, c.a.a_2<TagsPresenter> activitySourceProvider) {
    return new ActivityFactory(module, activitySourceProvider);
  }
}
