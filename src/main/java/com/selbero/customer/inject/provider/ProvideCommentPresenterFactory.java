/*
 * Exposes CommentPresenter as a Dagger Factory: get() delegates to provide(), which fetches a
 * MediationPresenter2 from the Provider and passes it to ProviderModule.provideCommentPresenter,
 * rejecting null.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.CommentPresenter;
import com.selbero.customer.presenter2.MediationPresenter2;

public final class ProvideCommentPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<MediationPresenter2> provider;

  public ProvideCommentPresenterFactory(ProviderModule module, Provider<MediationPresenter2> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The class implements the raw Factory type, so the new instance is returned here as
   * Factory<CommentPresenter> through an unchecked conversion; this method is where callers get
   * the typed view.
   */
  public static Factory<CommentPresenter> create(ProviderModule module, Provider<MediationPresenter2> provider) {
    return new ProvideCommentPresenterFactory(module, provider);
  }

  public CommentPresenter provide() {
    CommentPresenter result = module.provideCommentPresenter(provider.get());
    if (result == null) {
       throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  @Override
  public Object get() {
    return provide();
  }
}
