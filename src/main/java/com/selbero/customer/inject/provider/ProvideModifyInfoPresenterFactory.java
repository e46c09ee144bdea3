/*
 * Routes a ContactPresenter from the injected Provider through
 * ProviderModule.provideModifyInfoPresenter so Dagger can hand out a ModifyInfoPresenter via
 * get(), throwing NullPointerException instead of returning null.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.ModifyInfoPresenter;
import com.selbero.customer.presenter2.ContactPresenter;

public final class ProvideModifyInfoPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<ContactPresenter> provider;

  public ProvideModifyInfoPresenterFactory(ProviderModule module, Provider<ContactPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Returns the typed Factory<ModifyInfoPresenter>; the class itself implements raw Factory, so
   * this is where callers get a type-checked handle.
   */
  public static Factory<ModifyInfoPresenter> create(ProviderModule module, Provider<ContactPresenter> provider) {
    return new ProvideModifyInfoPresenterFactory(module, provider);
  }

  public ModifyInfoPresenter provide() {
    ModifyInfoPresenter result = module.provideModifyInfoPresenter(provider.get());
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
