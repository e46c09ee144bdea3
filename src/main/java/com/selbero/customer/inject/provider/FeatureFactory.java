package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.ArticlePresenter;
import com.selbero.customer.presenter2.SubmitPresenter;

/**
 * featureSourceProvider supplies a SubmitPresenter, which is passed straight to
 * provideArticlePresenter. It is asked once on every b() call.
 */
public final class FeatureFactory implements a.a.a_2<ArticlePresenter> {
  private final ProviderModule module;

  private final c.a.a_2<SubmitPresenter> featureSourceProvider;

  public FeatureFactory(
      ProviderModule module, c.a.a_2<SubmitPresenter> featureSourceProvider) {
    assert module != null;
    this.module = module;
    assert featureSourceProvider != null;
    this.featureSourceProvider = featureSourceProvider;
  }

  @Override
  public ArticlePresenter b() {
    ArticlePresenter provided = module.provideArticlePresenter(featureSourceProvider.b());
    // A null from provideArticlePresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<ArticlePresenter> create(
      ProviderModule module, c.a.a_2<SubmitPresenter> featureSourceProvider) {
    return new FeatureFactory(module, featureSourceProvider);
  }
}
