/*
 * Dagger factory that supplies AccountPresenter. Each get() calls
 * ProviderModule.provideAccountPresenter with an OrderDetailPresenter freshly taken from the
 * provider, so nothing is cached at this level.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.AccountPresenter;
import com.selbero.customer.presenter2.OrderDetailPresenter;

public final class ProvideAccountPresenterFactory implements  Factory<AccountPresenter>{
	private final ProviderModule module;
	private final Provider<OrderDetailPresenter> provider;
	public ProvideAccountPresenterFactory(ProviderModule module,Provider<OrderDetailPresenter> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<AccountPresenter> create(ProviderModule module,Provider<OrderDetailPresenter> provider) {
		return new ProvideAccountPresenterFactory(module,provider);
	}
	public AccountPresenter provideInstance() {
		AccountPresenter result = module.provideAccountPresenter(provider.get());
		// A null result from the module becomes a NullPointerException, so callers never receive
		// null.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public AccountPresenter get() {
		return provideInstance();
	}
}
