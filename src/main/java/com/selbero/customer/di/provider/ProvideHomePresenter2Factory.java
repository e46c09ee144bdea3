/*
 * Dagger factory for HomePresenter2. Each get() fetches an OrderDetailPresenter2 from its provider
 * and passes it to ProviderModule.provideHomePresenter2, building a new value every time.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.HomePresenter2;
import com.selbero.customer.presenter2.OrderDetailPresenter2;

public final class ProvideHomePresenter2Factory implements  Factory<HomePresenter2>{
	private final ProviderModule module;
	private final Provider<OrderDetailPresenter2> provider;
	public ProvideHomePresenter2Factory(ProviderModule module,Provider<OrderDetailPresenter2> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<HomePresenter2> create(ProviderModule module,Provider<OrderDetailPresenter2> provider) {
		return new ProvideHomePresenter2Factory(module,provider);
	}
	public HomePresenter2 provideInstance() {
		HomePresenter2 result = module.provideHomePresenter2(provider.get());
		// A null module result is turned into a NullPointerException rather than being returned.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public HomePresenter2 get() {
		return provideInstance();
	}
}
