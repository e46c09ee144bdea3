/*
 * Dagger factory that yields an ArticlePresenter by handing a SubmitPresenter from its provider to
 * ProviderModule.provideArticlePresenter. Both fields are final and set once, so one factory
 * always talks to the same module and provider.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.ArticlePresenter;
import com.selbero.customer.presenter2.SubmitPresenter;

/**
 * featureSourceProvider supplies a SubmitPresenter, which is passed straight to
 * provideArticlePresenter. It is asked once on every get() call.
 */
public final class FeatureFactory implements Factory<ArticlePresenter> {
  private final ProviderModule module;

  private final Provider<SubmitPresenter> featureSourceProvider;

  public FeatureFactory(
      ProviderModule module, Provider<SubmitPresenter> featureSourceProvider) {
    assert module != null;
    this.module = module;
    assert featureSourceProvider != null;
    this.featureSourceProvider = featureSourceProvider;
  }

  @Override
  public ArticlePresenter get() {
    ArticlePresenter provided = module.provideArticlePresenter(featureSourceProvider.get());
    // Rejects a null from the module with a NullPointerException, so callers of get() never
    // receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static twin of the constructor, taking the same two arguments.
   */
  public static Factory<ArticlePresenter> create(
      ProviderModule module, Provider<SubmitPresenter> featureSourceProvider) {
    return new FeatureFactory(module, featureSourceProvider);
  }
}
